/*
 * Callbacks for a driver detail screen covering seven operations, each with a success and a
 * failure method. Every failure method passes only an error message string, and the success
 * methods carry either a bean or a text message.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.DriverInfoDetailBean;
import com.bralevel.driver.bean.DriverLisenceResultBean;
import com.bralevel.driver.bean.IdCard;
import com.bralevel.driver.model.CheXing;
import com.bralevel.driver.ui.view.base.BaseView;

public interface DriverInfoDetailView extends BaseView {
    //删除成功
    void deleteDriverSuccess(String text);

    //删除失败
    void deleteDriverFailed(String errorMsg);

    //设置驾驶员状态成功
    void removeDriverSuccess(String text);

    //设置驾驶员状态失败
    void removeDriverFailed(String errorMsg);

    //获取车型车长
    void getCarTypeDictSuccess(CheXing carTypeAndLength);
    void getCarTypeDictFailed(String errorMsg);

    //驾驶证OCR识别
    void driverOCRSuccess(DriverLisenceResultBean bean);
    /**
     * driverOCR failures land here, apart from OCRFailed, which pairs with the IdCard result.
     */
    void driverOCRFailed(String errorMsg);

    //根据ID获取驾驶员详情
    void getDataSuccess(DriverInfoDetailBean bean);
    void getDataFailed(String errorMsg);

    //身份证OCR识别
    void OCRSuccess(IdCard idCardBean);
    void OCRFailed(String errorMsg);

    //修改司机信息
    void editDriverInfoSuccess(String text);
    void editDriverInfoFailed(String errorMsg);
}
