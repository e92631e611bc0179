/*
 * Drives two requests for its view: loading a list for a user id, and a confirm request for a bank
 * card. Each method reads the saved login through UserUtil and stores the UserUtil and Login in
 * fields that the next call overwrites. It then passes the call to the inherited requestInterface.
 * A reply with code Const.OK goes to the matching success callback, and other codes pass the
 * server message to the matching error callback.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.AuthorizeChengYunTongBean;
import com.bralevel.driver.bean.AuthorizeChengYunTongConfirmBean;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.AuthorizeChengYunTongView;
import com.bralevel.driver.utils.UserUtil;

import rx.Subscriber;

public class AuthorizeChengYunTongPresenter extends BasePresenterImp<AuthorizeChengYunTongView> {
    /**
     * Both fields are set only inside getData and getUrl, each time freshly from the view's
     * context, so a call needs an attached view.
     */
    UserUtil userUtil;
    Login loginUser;

    public void getData(String userId) {
        userUtil = new UserUtil(view.getContext());
        loginUser = userUtil.getUser();
        requestInterface(api.AuthorizeChengYunTongList(loginUser.getResult().getToken(), userId), new Subscriber<AuthorizeChengYunTongBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.Errorsy(e.toString());
            }

            @Override
            public void onNext(AuthorizeChengYunTongBean queryListBean) {
                if (queryListBean.code == Const.OK) {
                    // The list reply reuses the view's balance-named callbacks for both success
                    // and rejection.
                    view.getAccountBalanceSuccess(queryListBean);
                } else {
                    view.getAccountBalanceerror(queryListBean.message);
                }
            }
        });
    }

    /**
     * The request carries the card id, resource and company code with the current token. The
     * reply goes to the confirm callbacks, not the list callbacks.
     */
    public void getUrl(String bankCardId, String resource, String sysOrgCode) {
        userUtil = new UserUtil(view.getContext());
        loginUser = userUtil.getUser();
        requestInterface(api.AuthorizeChengYunTong(loginUser.getResult().getToken(), bankCardId, resource, sysOrgCode), new Subscriber<AuthorizeChengYunTongConfirmBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // This failure path calls dismissDialog before showing the error text; neither
                // onNext branch calls dismissDialog.
                view.dismissDialog();
                view.Errorsy(e.toString());
            }

            @Override
            public void onNext(AuthorizeChengYunTongConfirmBean authorizeChengYunTongConfirmBean) {
                if (authorizeChengYunTongConfirmBean.code == Const.OK) {
                    view.getConfirmSuccess(authorizeChengYunTongConfirmBean);
                } else {
                    view.getConfirmerror(authorizeChengYunTongConfirmBean.message);
                }
            }
        });

    }
}
