/*
 * Sends the caller's map to XinZengChangPao on the Net service, signed with the stored user's
 * token. The view gets the server's message on success, or an error text.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.GongYong;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.XinZengChangPaoView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XinZengChangPaoPresenter extends BasePresenterImp<XinZengChangPaoView> {
    public void XinZengChangPao(Map map){
        UserUtil userUtil = new UserUtil(view.getContext());
        Login login = userUtil.getUser();
        // The Rx chain is built here instead of through requestInterface. Work runs on the io
        // scheduler, results arrive on the Android main thread, and the Subscription is registered
        // with addSubscription.
        addSubscription(Net.getService().XinZengChangPao(login.getResult().getToken(), map)
                .subscribeOn(Schedulers.io())//改变数据产生的线程
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        view.errorsc("服务器繁忙,请稍后再试");
                    }
                    @Override
                    public void onNext(GongYong gongYong) {
                        // On an OK code, successsc receives the server's message rather than a
                        // fixed text. A transport error gets a fixed text instead.
                        if (gongYong.code==Const.OK){
                            view.successsc(gongYong.message);
                        }else {
                            view.errorsc(gongYong.message);
                        }
                    }
                }));
    }
}
