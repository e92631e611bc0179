package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.OrderInfo;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * Paying a waybill's fees through ChengYunTong: the fees' state and applying to pay one.
 */
public interface ZhiFuChengYunTongView extends BaseView {
    void getOrderInfoSuccess(OrderInfo orderInfo);

    void getOrderInfoError(String error);

    void Applysuccess(Res<String> res);

    void Applyerror(String error);

    void success(String message);

    void error(String message);
}
