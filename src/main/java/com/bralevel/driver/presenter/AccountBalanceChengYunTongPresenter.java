/*
 * Fetches two things for its view: a balance listing for a given user id, and the driver record
 * for a token the caller passes in. getData reads the token from the locally stored login through
 * UserUtil and hands the call to the inherited requestInterface. QueryShipperInfo builds and
 * subscribes its request itself and registers it with addSubscription. Both compare the reply's
 * code with Const.OK, sending a match to a success callback and any other code to an error path
 * with the server message.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.AccountBalanceChengYunTongBean;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.AccountBalanceChengYunTongView;
import com.bralevel.driver.utils.UserUtil;

import retrofit2.HttpException;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountBalanceChengYunTongPresenter extends BasePresenterImp<AccountBalanceChengYunTongView> {

    /**
     * Needs an attached view, because its context is used to read the saved login. The token comes
     * from that login, not from a parameter.
     */
    public void getData(String userId) {
        final UserUtil userUtil = new UserUtil(view.getContext());

        Login user = userUtil.getUser();
        requestInterface(api.AccountBalanceList(user.getResult().getToken(), userId), new Subscriber<AccountBalanceChengYunTongBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A transport or parse failure shows the throwable's text rather than a server
                // message.
                view.Errorsy(e.toString());
            }

            @Override
            public void onNext(AccountBalanceChengYunTongBean accountBalanceBean) {
                if (accountBalanceBean.code == Const.OK) {
                    view.getAccountBalanceSuccess(accountBalanceBean);
                } else {
                    // Any code other than Const.OK passes the server's message text, not the code,
                    // to the view.
                    view.getAccountBalanceerror(accountBalanceBean.message);
                }
            }
        });
    }

    public void QueryShipperInfo(String token) {
        // Subscribes directly on the shared service, with IO and main-thread schedulers set here.
        // The token is the one the caller gives.
        addSubscription(Net.getService().DriverInfo(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Own>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // an expired token is reported as HTTP 401; send the user back to login
                        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                            view.startLogin();
                        } else {
                            // All other failures, including HTTP errors with any status but 401,
                            // show the throwable's text.
                            view.Errorsy(e.toString());
                        }
                    }

                    @Override
                    public void onNext(Own own) {
                        // A reply that arrives with a non-OK code goes to Errorsy as well, so the
                        // view shows it the same way as a transport failure.
                        if (own.getCode() == Const.OK) {
                            view.successown(own);
                        } else {
                            view.Errorsy(own.getMessage());
                        }
                    }
                })
        );
    }
}
