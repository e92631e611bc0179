/*
 * Handles one screen's requests: sending an image URL, loading a list through QueryLists,
 * submitting a map for SiJiRenZheng and reading the driver record. Unlike the other presenters
 * here, the token is passed in by the caller rather than read from the stored user. Failures in
 * the first three methods, whether from the network or from a non-OK body, land in
 * JiaShiZhengError. QueryShipperInfo uses errorown instead and sends HTTP 401 and body code 501 to
 * login.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.CheXing;
import com.bralevel.driver.model.GongYong;
import com.bralevel.driver.model.JiaShiZheng;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.JiaShiZhengView;
import com.bralevel.driver.utils.SubscriberUtil;

import java.util.Map;

import retrofit2.HttpException;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiaShiZhengPresenter extends BasePresenterImp<JiaShiZhengView> {
    public void JiaShiZheng(String token, String imgUrl) {
        // The caller gives the token and the licence image.
        requestInterface(api.JiaShiZheng(
                token,
                imgUrl
        ), new Subscriber<JiaShiZheng>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                view.JiaShiZhengError("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(JiaShiZheng jiaShiZheng) {
                // On OK the whole response object goes to JiaShiZhengSuccess; otherwise only its
                // message goes to the error callback.
                if (jiaShiZheng.code == Const.OK) {
                    view.JiaShiZhengSuccess(jiaShiZheng);
                } else {
                    view.JiaShiZhengError(jiaShiZheng.message);
                }
            }
        });
    }

    public void CheXing(String token, String code) {
        // SubscriberUtil is built with CheXing.class, and only onError and onSuccess are
        // overridden here; the token, code and the fixed value 100 go to QueryLists.
        requestInterface(api.QueryLists(
                token,
                code,
                100
        ), new SubscriberUtil<CheXing>(CheXing.class) {
            @Override
            public void onError(Throwable throwable) {
                view.JiaShiZhengError("服务器繁忙,请稍后再试");
            }

            @Override
            public void onSuccess(CheXing cheXing) {
                if (cheXing.code == Const.OK) {
                    view.chexingSuccess(cheXing);
                } else {
                    // A failed list load shares JiaShiZhengError with the image request, so the
                    // view gets the same message callback for both.
                    view.JiaShiZhengError(cheXing.message);
                }
            }
        });
    }

    public void SiJiRenZheng(String token, Map map) {
        // The map is sent as given with the token; the request runs on the IO scheduler and its
        // result is delivered on the main thread.
        addSubscription(Net.getService().SiJiRenZheng(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.JiaShiZhengError("服务器繁忙");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if (gongYong.code == Const.OK) {
                            // Success hands the view only the server's message, not the response
                            // object.
                            view.successyinsi(gongYong.message);
                        } else {
                            view.JiaShiZhengError(gongYong.message);
                        }
                    }
                }));
    }

    public void QueryShipperInfo(String token) {
        addSubscription(Net.getService().DriverInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Own>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An HTTP 401, whatever its reason phrase, sends the user to login. Any
                        // other failure shows the busy message.
                        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
                            view.startLogin();
                        } else {
                            view.errorown("服务器繁忙");
                        }
                    }

                    @Override
                    public void onNext(Own own) {
                        if (own.getCode() == Const.OK) {
                            view.successown(own);
                        } else {
                            // Body code 501 shows the message and then starts login; any other
                            // non-OK code only shows the message.
                            if (own.getCode() == 501) {
                                view.errorown(own.getMessage());
                                view.startLogin();
                            } else {
                                view.errorown(own.getMessage());
                            }
                        }

                    }
                }));
    }
}
