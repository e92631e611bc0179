/*
 * Callbacks for the Own data, the CheXing data, a JiaShiZheng result and a yinsi message.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.CheXing;
import com.bralevel.driver.model.JiaShiZheng;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.ui.view.base.BaseView;

public interface JiaShiZhengView extends BaseView {
    void successown( Own own);
    void errorown(String errorown);
    /**
     * chexingSuccess has no matching failure method in this interface.
     */
    void chexingSuccess(CheXing cheXing);

    void JiaShiZhengError(String msg);
    void JiaShiZhengSuccess(JiaShiZheng jiaShiZheng);

    void successyinsi(String msg);
}
