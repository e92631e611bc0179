/*
 * Callbacks for a balance screen that also pages through LoadMoreView. Each request reports back
 * either as a bean on success or as a message string on failure.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.AccountBalanceChengYunTongBean;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.ui.view.base.BaseView;
import com.bralevel.driver.ui.view.base.LoadMoreView;

public interface AccountBalanceChengYunTongView extends BaseView, LoadMoreView {
    void getAccountBalanceSuccess(AccountBalanceChengYunTongBean bean);
    void getAccountBalanceerror(String msg);
    /**
     * Errorsy is a second failure path that carries only a message, separate from
     * getAccountBalanceerror.
     */
    void Errorsy(String msg);
    void successown( Own own);
}
