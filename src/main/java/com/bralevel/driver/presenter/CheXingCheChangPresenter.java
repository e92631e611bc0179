/*
 * Loads car type and length data for its view with a token the caller supplies. It subscribes on
 * IO, observes on the main thread and registers the subscription with addSubscription. A reply
 * with code Const.OK goes to cxccsuccess, and a transport failure shows a fixed message through
 * errorCxCc.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.CheXingCheChang;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.CheXingCheChangView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheXingCheChangPresenter extends BasePresenterImp<CheXingCheChangView> {
    public void LSSQueryList(String token) {
        // Loads the car lengths with the given token, on IO with the result handled on the main
        // thread.
        addSubscription(Net.getService().CarTypeLength(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CheXingCheChang>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception itself is not passed to the view.
                        view.errorCxCc("服务器繁忙");
                    }

                    @Override
                    public void onNext(CheXingCheChang bean) {
                        // A reply with any other code reaches neither callback.
                        if (bean.getCode() == Const.OK) {
                            view.cxccsuccess(bean);
                        }
                    }
                }));
    }
}
