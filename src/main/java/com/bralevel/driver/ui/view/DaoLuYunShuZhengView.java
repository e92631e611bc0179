/*
 * Callbacks for the Own data, a DaoLuYunShuZheng result and a yinsi message, each reported
 * separately.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.DaoLuYunShuZheng;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.ui.view.base.BaseView;

public interface DaoLuYunShuZhengView extends BaseView {
    void successown( Own own);
    void errorown(String errorown);
    /**
     * Unlike the other error callbacks here, this one passes no message.
     */
    void DaoLuYunShuZhengError();
    void DaoLuYunShuZhengSuccess(DaoLuYunShuZheng daoLuYunShuZheng);

    /**
     * Named for JiaShiZheng but declared here as another message-only failure.
     */
    void JiaShiZhengError(String msg);

    void successyinsi(String msg);
}
