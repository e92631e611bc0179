/*
 * Sends verification-code, registration, password-change and phone-change requests through the
 * shared Retrofit service and reports each outcome to RegisterView. Each method runs its call on
 * the io scheduler, delivers results on the Android main thread and registers the subscription
 * with addSubscription from the base presenter. A reply counts as success only when its code
 * equals Const.OK; any other code passes the server message to the view. A thrown error shows a
 * fixed busy text instead. The phone change reports server replies through changeSuccess and
 * changeFailed, but its thrown errors, like every other failure here, go to errorDuanXin.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.GongYong;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Register;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.RegisterView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenterImp<RegisterView> {
    /**
     * Passes the caller's map unchanged to getVerifyCode; a Const.OK reply calls successDuanXin
     * with 1.
     */
    public void VerifyCode(Map map){
        addSubscription(Net.getService().getVerifyCode(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any thrown error, from the network or from parsing, ends up here with a
                        // fixed message, so the server's own text is not shown.
                        view.errorDuanXin("服务器繁忙");
                    }

                    @Override
                    public void onNext(Res res) {
                        if (res.code==Const.OK){
                            view.successDuanXin(1);
                        }else{
                            view.errorDuanXin(res.message);
                        }
                    }
                }));
    }
    /**
     * Registers with the given map; on success the whole Login reply goes to zcsuccess, so the
     * view can read every field of it.
     */
    public void LSSRegister(Map map){
        addSubscription(Net.getService().LSSRegister(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorDuanXin("服务器繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(Login register) {
                        if (register.getCode()==Const.OK){
                            view.zcsuccess(register);
                        }else{
                            view.errorDuanXin(register.getMessage());
                        }
                    }
                }));
    }
    /**
     * Reuses successDuanXin(1) on success, so the view sees a changed password the same way it
     * sees a sent code.
     */
    public void ChangeLogPassword(String token,String oldPassword,String newPassword){
        addSubscription(Net.getService().ChangeLogPassword(token,oldPassword,newPassword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorDuanXin("服务器繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if (gongYong.code==Const.OK){
                            view.successDuanXin(1);
                        }else{
                            view.errorDuanXin(gongYong.message);
                        }
                    }
                }));
    }
    /**
     * Both branches pass register.getMessage(), so the view shows the server's text whether or not
     * the change worked.
     */
    public void ChangePhone(String token,String verifyCode,String phone){
        addSubscription(Net.getService().ChangePhone(token,verifyCode,phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Register>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorDuanXin("服务器繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(Register register) {
                        if (register.getCode()==Const.OK){
                            view.changeSuccess(register.getMessage());
                        }else{
                            view.changeFailed(register.getMessage());
                        }
                    }
                }));
    }
}
