/*
 * Sends a deposit payment through one of two endpoints and reports the reply to the view. Each
 * request carries the caller's map plus the stored login token. Both entry points share one
 * subscriber factory, so cargo-hall and waybill payments end in the same success and error
 * callbacks. The view must be attached first, because the token is read through its context.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.ZhiFuDingJin;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ZhiFuDingJinView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;

/**
 * Pays a deposit with the pay password: for an order from the cargo hall, or for a waybill.
 */
public class ZhiFuDingJinPresenter extends BasePresenterImp<ZhiFuDingJinView> {

    public void getData(Map<String, Object> map) {
        Login login = new UserUtil(view.getContext()).getUser();
        requestInterface(api.ZhiFuDingJin(login.getResult().getToken(), map), subscriber());
    }

    public void getDataYundan(Map<String, Object> map) {
        Login login = new UserUtil(view.getContext()).getUser();
        requestInterface(api.YunDanZhiFuDingJin(login.getResult().getToken(), map), subscriber());
    }

    private Subscriber<ZhiFuDingJin> subscriber() {
        return new Subscriber<ZhiFuDingJin>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errorzfdj("服务器繁忙");
            }

            @Override
            public void onNext(ZhiFuDingJin zhiFuDingJin) {
                // A reply whose code is not Const.OK still arrives through onNext, so it is
                // reported as an error carrying the server's own message.
                if (zhiFuDingJin.code == Const.OK) {
                    view.successzfdj(zhiFuDingJin);
                } else {
                    view.errorzfdj(zhiFuDingJin.message);
                }
            }
        };
    }
}
