/*
 * Submits a driver certification form and loads the driver's own information, both through the
 * shared Net service. Requests run on the IO scheduler and results arrive on the Android main
 * thread. SiJiRenZheng passes the caller's token and field map unchanged and reports only the
 * server message. QueryShipperInfo calls the DriverInfo endpoint and has two routes to login: an
 * HTTP 401 error, and a body code of 501.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.GongYong;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.DaoLuYunShuZhengView;

import java.util.Map;

import retrofit2.HttpException;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DaoLuXuKeZhengPresenter extends BasePresenterImp<DaoLuYunShuZhengView> {

    public DaoLuXuKeZhengPresenter() {
    }

    /**
     * On success only the server message reaches the view, not a data object. Server rejections
     * and transport failures share the JiaShiZhengError callback, and a transport failure shows a
     * fixed busy text.
     */
    public void SiJiRenZheng(String token, Map map) {
        addSubscription(
                Net.getService().SiJiRenZheng(token, map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<GongYong>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                view.JiaShiZhengError("服务器繁忙");
                            }

                            @Override
                            public void onNext(GongYong gongYong) {
                                if (gongYong.code == Const.OK) {
                                    view.successyinsi(gongYong.message);
                                } else {
                                    view.JiaShiZhengError(gongYong.message);
                                }
                            }


                        }));

    }

    /**
     * The result is an Own object that goes to successown only when its code is Const.OK.
     */
    public void QueryShipperInfo(String token) {
        addSubscription(
                Net.getService().DriverInfo(token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Own>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // An HTTP 401, whatever its reason phrase, sends the user to login.
                                if (e instanceof HttpException && ((HttpException) e).code() == 401){
                                    view.startLogin();
                                }else {

                                    // Any other failure, including HTTP errors other than 401 and
                                    // parsing errors, shows the fixed busy text and does not send
                                    // the user to login.
                                    view.errorown( "服务器繁忙");
                                }
                            }

                            @Override
                            public void onNext(Own own) {
                                if (own.getCode() == Const.OK) {
                                    view.successown(own);
                                } else if (own.getCode() == 501) {
                                    view.errorown(own.getMessage());
                                    view.startLogin();
                                } else {
                                    view.errorown(own.getMessage());
                                }
                            }


                        }));

    }


}
