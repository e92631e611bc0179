/*
 * A presenter reports to the add-vehicle screen here. Saving the vehicle, loading the vehicle
 * choices, and reading the vehicle's and the trailer's licence each have a success and a failure
 * callback. The licence failures carry no message.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.CheLiangInfo;
import com.bralevel.driver.model.XingShiZheng;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * Adding a vehicle, with its licence OCR and the vehicle choices.
 */
public interface XinZengCheLiangView extends BaseView {
    void getXinZengCheLiangSuccess(String data);

    void getXinZengCheLiangError(String message);

    void getCarInfoSuccess(CheLiangInfo cheLiangInfo);

    void getCarInfoFailed(String message);

    void XingShiZhengSuccess(XingShiZheng xingShiZheng);

    void XingShiZhengError();

    void TrailerXingShiZhengSuccess(XingShiZheng xingShiZheng);

    void TrailerXingShiZhengError();
}
