/*
 * Same balance, Errorsy and successown callbacks as the account balance view, except that the
 * balance result is an AuthorizeChengYunTongBean. It adds a confirm step with its own result type.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.AuthorizeChengYunTongBean;
import com.bralevel.driver.bean.AuthorizeChengYunTongConfirmBean;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.ui.view.base.BaseView;
import com.bralevel.driver.ui.view.base.LoadMoreView;

public interface AuthorizeChengYunTongView extends BaseView, LoadMoreView {
    void getAccountBalanceSuccess(AuthorizeChengYunTongBean bean);
    void getAccountBalanceerror(String msg);
    void Errorsy(String msg);
    void successown( Own own);

    /**
     * The confirm step reports through its own pair, so its failures go to getConfirmerror and not
     * to getAccountBalanceerror.
     */
    void getConfirmSuccess(AuthorizeChengYunTongConfirmBean bean);
    void getConfirmerror(String msg);
}
