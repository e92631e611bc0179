/*
 * Runs three order-unloading requests through requestInterface. confirmUnloadOrder sends a
 * caller-given token and map. unloadOrder and canUnloadOrder read the token from the stored user
 * and keep a dialog up while they run. canUnloadOrder has its own callback pair, while the other
 * two share success and error.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.XieHuoView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class XieHuoPresenter extends BasePresenterImp<XieHuoView> {

    UserUtil userUtil;
    Login login;

    /**
     * The caller gives the token; no dialog. A failed request passes its message to error.
     */
    public void confirmUnloadOrder(String token,Map map){
        requestInterface(api.confirmUnloadOrder(token,map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The exception's own message is passed on, and Throwable.getMessage may return
                // null.
                view.error(e.getMessage());
            }

            @Override
            public void onNext(Res res) {
                if (res.code==Const.OK){
                    view.success();
                }else {
                    view.error(res.message);
                }
            }
        });
    }

    public void unloadOrder(Map<String, Object> params) {
        // showDialog runs before the request is built, so the dialog covers its whole life. It is
        // closed in onCompleted and in onError, since an Rx subscription ends with exactly one of
        // them.
        view.showDialog();
        UserUtil userUtil = new UserUtil(view.getContext());
        Observable<Res> observable = api.unloadOrder(userUtil.getUser().getResult().getToken(), params);
        requestInterface(observable, new Subscriber<Res>() {
            @Override
            public void onCompleted() {
                view.dismissDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                view.dismissDialog();
                view.error(throwable.getMessage());
            }

            @Override
            public void onNext(Res res) {
                // Because this reports through the same success and error as confirmUnloadOrder,
                // the view cannot tell which call answered if both are pending.
                if (res.code==Const.OK){
                    view.success();
                }else {
                    view.error(res.message);
                }
            }
        });
    }

    public void canUnloadOrder(Map<String, Object> params) {
        view.showDialog();
        UserUtil userUtil = new UserUtil(view.getContext());
        Observable<Res> observable = api.canUnloadOrder(userUtil.getUser().getResult().getToken(),params);
        requestInterface(observable, new Subscriber<Res>() {
            @Override
            public void onCompleted() {
                view.dismissDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                view.dismissDialog();
                view.canUnloadOrderError(throwable.getMessage());
            }

            @Override
            public void onNext(Res res) {
                // A non-OK code sends the server message to canUnloadOrderError, and a transport
                // error sends the exception message there too.
                if (res.code==Const.OK){
                    view.canUnloadOrderSuccess();
                }else {
                    view.canUnloadOrderError(res.message);
                }
            }
        });
    }

}
