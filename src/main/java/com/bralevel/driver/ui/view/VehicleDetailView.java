/*
 * A presenter reports to the vehicle screen here. Each request has its own pair of success and
 * failure callbacks: loading the vehicle, loading the vehicle choices, editing, deleting, and
 * reading the vehicle's and the trailer's licence. The two licence failures carry no message,
 * unlike the others.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.VehicleDetailBean;
import com.bralevel.driver.model.CheLiangInfo;
import com.bralevel.driver.model.XingShiZheng;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * One vehicle: viewing, editing and deleting it, with its licence OCR.
 */
public interface VehicleDetailView extends BaseView {
    void getDataSuccess(VehicleDetailBean vehicleDetailBean);

    void getDataFailed(String msg);

    void getCarInfoSuccess(CheLiangInfo cheLiangInfo);

    void getCarInfoFailed(String msg);

    void editSuccess(String result);

    void editFailed(String result);

    void deleteSuccess(String result);

    void deleteFailed(String result);

    void XingShiZhengSuccess(XingShiZheng xingShiZheng);

    void XingShiZhengError();

    void TrailerXingShiZhengSuccess(XingShiZheng xingShiZheng);

    void TrailerXingShiZhengError();
}
