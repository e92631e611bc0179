/*
 * A presenter reports to the licence certification screen here: the driver's info (Own), the
 * vehicle choices, and the vehicle's and trailer's licence reads. Here the licence failures carry
 * a message, and the vehicle choices have no failure callback.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.CheLiangInfo;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.model.XingShiZheng;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * Vehicle licence certification, with its OCR, the vehicle choices and the driver's info.
 */
public interface XingShiZhengView extends BaseView {
    void successown(Own own);

    void errorown(String message);

    void chexingSuccess(CheLiangInfo carInfo);

    void successyinsi(String message);

    void XingShiZhengSuccess(XingShiZheng xingShiZheng);

    void XingShiZhengError(String message);

    void TrailerXingShiZhengSuccess(XingShiZheng xingShiZheng);

    void TrailerXingShiZhengError(String message);
}
