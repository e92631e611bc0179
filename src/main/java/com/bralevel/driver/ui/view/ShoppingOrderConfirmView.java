package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.ShippingAddressBean;
import com.bralevel.driver.bean.ShoppingOrderResultBean;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * Confirming a shop order: the shipping address and placing the order.
 */
public interface ShoppingOrderConfirmView extends BaseView {
    void getAddressSuccess(ShippingAddressBean bean);

    void getAddressError(String msg);

    void prepaySuccess(ShoppingOrderResultBean bean);

    void prepayError(String msg);
}
