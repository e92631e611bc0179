/*
 * Sends the protocol requests for the FaQiXieYi screen: initiating a protocol, adding a
 * supplemental agreement, ZhiFuDingJin, and refusal through JuQian. Each public method builds one
 * request from api and passes it, with an anonymous Subscriber, to requestInterface from
 * BasePresenterImp. The subscriber sends the outcome to the shared view. initiateProtocol and
 * supplementalAgreement take the token from the caller. getData and refusalAgreement read it from
 * the stored Login through UserUtil, so those two need a saved user whose result is present.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.ZhiFuDingJin;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.FaQiXieYiView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;

/**
 * Presenter for the protocol screens. Each call treats a server result code of 200 as success and
 * sends the server message to success; any other code, or a failed request, goes to error.
 */
public class FaQiXieYiPresenter extends BasePresenterImp<FaQiXieYiView> {

    /**
     * The token and map go unchanged to api.initiateProtocol. onError passes the throwable's own
     * message to view.error, so the text shown on a network failure comes from the exception, not
     * from the server.
     */
    public void initiateProtocol(String token, Map map) {
        requestInterface(api.initiateProtocol(token, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.error(e.getMessage());
            }

            @Override
            public void onNext(Res res) {
                if (res.code == Const.OK) {
                    view.success(res.message);
                } else {
                    view.error(res.message);
                }
            }
        });
    }


    /**
     * Handles the reply the same way as initiateProtocol, but against api.supplementalAgreement.
     * Both end in view.success or view.error, so the view cannot tell which of the two requests
     * produced a callback.
     */
    public void supplementalAgreement(String token, Map map) {
        requestInterface(api.supplementalAgreement(token, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.error(e.getMessage());
            }

            @Override
            public void onNext(Res res) {
                if (res.code == Const.OK) {
                    view.success(res.message);
                } else {
                    view.error(res.message);
                }
            }
        });
    }

    /**
     * Posts the map to api.ZhiFuDingJin with the stored user's token. An OK reply is reported
     * through successzfdj with the server message, not through success.
     */
    public void getData(Map map) {
        UserUtil userUtil = new UserUtil(view.getContext());
        Login login = userUtil.getUser();
        requestInterface(api.ZhiFuDingJin(login.getResult().getToken(),map), new Subscriber<ZhiFuDingJin>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error(e.getMessage());
            }

            @Override
            public void onNext(ZhiFuDingJin zhiFuDingJin) {
                if (zhiFuDingJin.code == Const.OK) {
                    view.successzfdj(zhiFuDingJin.message);
                } else {
                    view.error(zhiFuDingJin.message);
                }
            }
        });
    }


    /**
     * The refusal goes to api.JuQian with the token of the stored Login rather than one passed in.
     */
    public void refusalAgreement(Map map) {
        UserUtil userUtil = new UserUtil(view.getContext());
        Login login = userUtil.getUser();
        requestInterface(api.JuQian(login.getResult().getToken(),map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error(e.getMessage());
            }

            @Override
            public void onNext(Res res) {
                if (res.code == Const.OK) {
                    // Success here also uses successzfdj, the same callback getData uses, so a
                    // view that runs both requests receives identical success signals.
                    view.successzfdj(res.message);
                } else {
                    view.error(res.message);
                }
            }
        });
    }
}
