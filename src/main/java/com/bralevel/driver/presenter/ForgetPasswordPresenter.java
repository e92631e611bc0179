/*
 * Requests an SMS verification code and resets the login password for the forgot-password flow.
 * Both methods subscribe to Net.getService() directly on the io scheduler, deliver on the main
 * thread, and register through addSubscription. Both report every failure through errorDuanXin, so
 * SMS and reset errors reach the view through one callback.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ForgetPasswordView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPasswordPresenter extends BasePresenterImp<ForgetPasswordView> {
    public void VerifyCode(Map map){
        addSubscription(Net.getService().getVerifyCode(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorDuanXin("服务器繁忙");
                    }

                    @Override
                    public void onNext(Res res) {
                        // On success the view always gets the fixed value 1. On a non-OK code the
                        // server message is dropped and a fixed SMS-failure text is shown instead.
                        if (res.code == Const.OK) {
                            view.successDuanXin(1);

                        } else {

                            view.errorDuanXin("短信发送失败,请稍后再试");
                        }

                    }
                }));
    }

    public void ForgetLogPassword(String phone,String password,String verifyCode){
        // The arguments are passed as verifyCode, password, phone, then the constant string "0".
        // This order differs from the method's own parameter order, so keep the two in step when
        // editing.
        addSubscription(Net.getService().ForgetLogPassword(verifyCode,password,phone,"0")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                            view.errorDuanXin("服务器繁忙");
                    }

                    @Override
                    public void onNext(Login forgetLogPassword) {
                        // A successful reply hands the whole Login object to zcsuccess, so the
                        // view gets the full server reply rather than only a message.
                        if (forgetLogPassword.getCode()== Const.OK) {
                            view.zcsuccess(forgetLogPassword);
                        } else {
                            view.errorDuanXin(forgetLogPassword.getMessage());
                        }
                    }
                }));
    }
}
