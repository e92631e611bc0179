/*
 * Submits user feedback and uploads a head image for the feedback screen. Both methods build their
 * Rx chain themselves from Net.getService() instead of going through requestInterface. They run
 * the request on the io scheduler, deliver results on the Android main thread, and register the
 * subscription with addSubscription. On a failed request, each method shows a fixed busy-server
 * text rather than the exception message.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.GongYong;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.FeedbackView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackPresenter extends BasePresenterImp<FeedbackView> {
    /**
     * Reads the token from the stored Login, so a saved user is required before calling.
     */
    public void FeedBack(Map map){
        UserUtil userUtil=new UserUtil(view.getContext());
        Login login=userUtil.getUser();
        // observeOn(AndroidSchedulers.mainThread()) lets the callbacks touch the view. Without it
        // they would run on an io thread.
        addSubscription(Net.getService().FeedBack(login.getResult().getToken(),map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorfankui("服务器繁忙,请稍后再试");
                    }

                    @Override
                    public void onNext(Res res) {
                        if (res.code == Const.OK) {
                            view.successfankui(res.message);
                        }else {
                            view.errorfankui(res.message);
                        }
                    }
                }));
    }
    /**
     * The token is supplied by the caller, not read from UserUtil. Results go to the sc pair of
     * callbacks, separate from the fankui pair used by FeedBack.
     */
    public void ShangChuanTouXiang(String token,Map map){
        addSubscription(Net.getService().ShangChuanTouXiang(token,map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        view.errorsc("服务器繁忙");

                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        // Only a non-OK reply forwards the server message to errorsc; a network
                        // failure gets the fixed text above.
                        if (gongYong.code==Const.OK){
                            view.successsc(gongYong.message);
                        }else {
                            view.errorsc(gongYong.message);
                        }
                    }
                }));
    }
}
