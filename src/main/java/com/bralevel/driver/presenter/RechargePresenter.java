/*
 * Submits a recharge through an Rx chain that runs the request on the io scheduler and reports on
 * the Android main thread, registering the subscription with addSubscription. A reply with code
 * Const.OK goes to successChongZhi, any other code shows the server message, and a transport error
 * shows a fixed busy text.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.ChongZhi;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.RechargeView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargePresenter extends BasePresenterImp<RechargeView> {
    /**
     * The user is identified by the token, and amount is sent as the given string.
     */
    public void ChongZhi(String token,String amount){
        addSubscription(Net.getService().ChongZhi(token,amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ChongZhi>() {
                    @Override
                    public void onError(Throwable e) {
                        view.errorChongZhi("服务器繁忙");
                    }

                    @Override
                    public void onNext(ChongZhi chongZhi) {
                        // Only the code decides success, and the whole ChongZhi bean is passed on
                        // to the view.
                        if (chongZhi.code==Const.OK){
                            view.successChongZhi(chongZhi);
                        }else {
                            view.errorChongZhi(chongZhi.message);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }
}
