/*
 * getOrderInfoError carries no message, and setBtnClick receives a data string separate from the
 * OrderInfo result.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.OrderInfo;
import com.bralevel.driver.ui.view.base.BaseView;

public interface OrderInfoView extends BaseView {
    void getOrderInfoSuccess(OrderInfo orderInfo);
    void getOrderInfoError();

    void setBtnClick(String data);
}
