/*
 * A presenter reports the result of loading one shop order here: the detail bean on success, a
 * message on failure.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.ShoppingOrderDetaiBean;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * One shop order's details.
 */
public interface ShoppingOrderDetailView extends BaseView {
    void getDataSuccess(ShoppingOrderDetaiBean bean);

    void getDataError(String msg);
}
