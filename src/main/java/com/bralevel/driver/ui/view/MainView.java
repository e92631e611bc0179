/*
 * Own data arrives through two separate pairs, getData and own. successBanBen has no error
 * counterpart.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.BanBenHao;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.ui.view.base.BaseView;

public interface MainView extends BaseView {
    void agreeSuccess();
    void agreeFailed(String msg);

    void getDataSuccess(Own own);
    void getDataFailed(String msg);
    void successown( Own own);
    void errorown(String errorown);
    void successBanBen(BanBenHao m);
}
