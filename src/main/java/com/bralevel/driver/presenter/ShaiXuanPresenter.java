package com.bralevel.driver.presenter;

import com.bralevel.driver.model.ShaiXuan;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ShaiXuanView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShaiXuanPresenter extends BasePresenterImp<ShaiXuanView> {

    /**
     * Requests the ShaiXuan data with the given token. Network work runs on the io
     * scheduler and results arrive on the Android main thread, so the view callbacks can touch the
     * UI.
     */
    public void QueryOrderHall(String token) {
        addSubscription(Net.getService().QueryOrderHallParams(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ShaiXuan>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorCxCc("服务器繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(ShaiXuan shaiXuan) {
                        // Only code 200 counts as success. Any other code sends the server's
                        // message to errorCxCc, the same callback used for transport failures.
                        if (shaiXuan.getCode() == Const.OK) {
                            view.sxsuccess(shaiXuan);
                        } else {
                            view.errorCxCc(shaiXuan.getMessage());
                        }
                    }
                }));
    }
}
