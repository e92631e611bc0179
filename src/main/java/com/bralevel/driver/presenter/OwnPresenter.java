/*
 * Loads the driver's profile with an Rx chain that runs the request on the io scheduler and
 * delivers results on the Android main thread, so the view callbacks run on the UI thread. The
 * subscription is handed to addSubscription. A code other than OK shows the server message, and a
 * 501 code or an HTTP 401 also sends the user back to login.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.Own;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.OwnView;

import retrofit2.HttpException;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnPresenter extends BasePresenterImp<OwnView> {
    /**
     * token comes from the caller rather than from the saved login.
     */
    public void QueryShipperInfo(String token){
        addSubscription(Net.getService().DriverInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Own>() {
                    @Override
                    public void onError(Throwable e) {
                        // An HTTP 401, whatever its reason phrase, sends the user to login. Any
                        // other error shows the fixed busy text.
                        if (e instanceof HttpException && ((HttpException) e).code() == 401){
                            view.startLogin();
                        }else {
                            view.errorown("服务器繁忙");
                        }

                    }

                    @Override
                    public void onNext(Own own) {
                        if (own.getCode()==Const.OK){
                            view.successown(own);
                        }else if (own.getCode()==501){
                            view.errorown(own.getMessage());
                            view.startLogin();
                        }else {
                            view.errorown(own.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

}
