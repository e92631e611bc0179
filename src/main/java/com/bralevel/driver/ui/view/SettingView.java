/*
 * Two independent pairs: update info delivers BanBenHao and cancelLogin delivers text, and each
 * fails with a message.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.BanBenHao;
import com.bralevel.driver.ui.view.base.BaseView;

public interface SettingView extends BaseView {
    /**获取版本信息*/
    void getUpdateInfoSuccess(BanBenHao banBenHao);
    void getUpdateInfoFailed(String msg);

    /**退出登录*/
    void cancelLoginSuccess(String text);
    void cancelLoginFailed(String errorMsg);
}
