/*
 * Sends a login screen's three requests, CaptchaLogin, MiMaLogin and getVerifyCode, each built
 * from a caller-supplied map. The two login methods differ only in the service call and share
 * successLogin and errorLogin. Each request runs on the IO scheduler, reports on the main thread
 * and is registered through addSubscription.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.LoginView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenterImp<LoginView> {
    public void Login(Map map) {
        addSubscription(Net.getService().CaptchaLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                            view.errorLogin("服务器繁忙");
                    }

                    @Override
                    public void onNext(Login login) {
                        if (login.getCode() == Const.OK){
                            // The full Login object goes to the view on OK; nothing here saves it,
                            // so storing it is left to the view.
                            view.successLogin(login);
                        }else {
                            view.errorLogin(login.getMessage());
                        }

                    }
                }));
    }

    public void MiMaLogin(Map map) {
        addSubscription(Net.getService().MiMaLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The exception's status is not checked, so any failure, HTTP or not,
                        // shows the busy text.
                        view.errorLogin("服务器繁忙");
                    }

                    @Override
                    public void onNext(Login login) {
                        if (login.getCode() == Const.OK){
                            view.successLogin(login);
                        }else {
                            view.errorLogin(login.getMessage());
                        }

                    }
                }));
    }

    public void VerifyCode(Map map) {
        addSubscription(Net.getService().getVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A transport failure here reports through errorLogin, while a non-OK body
                        // reports through errorDuanXin, so the two kinds of failure reach
                        // different callbacks.
                        view.errorLogin("服务器繁忙");
                    }

                    @Override
                    public void onNext(Res res) {
                        // Res is used raw, and only its code and message fields are read.
                        if (res.code == Const.OK){
                            // Success passes the fixed value 1 rather than anything from the body.
                            view.successDuanXin(1);
                        }else {
                            view.errorDuanXin(res.message);
                        }

                    }
                }));
    }
}
