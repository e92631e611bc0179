/*
 * A presenter reports paying a shop order here: the PayRequest to pay with on success, otherwise a
 * message.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.PayRequest;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * Paying a shop order.
 */
public interface ShoppingOrderSettlementView extends BaseView {
    void getDataSuccess(PayRequest payRequest);

    void getDataError(String msg);
}
