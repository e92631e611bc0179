package com.bralevel.driver.ui.view;

import com.bralevel.driver.ui.view.base.BaseView;

/**
 * Refunding or deducting a waybill's deposit.
 */
public interface TuiKouDingJinView extends BaseView {
    void success();

    void error(String msg);
}
