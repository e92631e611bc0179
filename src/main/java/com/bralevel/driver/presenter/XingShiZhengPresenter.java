/*
 * Backs the licence certification screen with five requests whose replies go to view callbacks,
 * with success on Const.OK and failure otherwise. Every method takes the token from its caller.
 * QueryShipperInfo is the only one that handles an expired login: both an HTTP 401 from the
 * transport and a 501 code in the body call startLogin. Certification, vehicle-choice and
 * front-licence errors all reach XingShiZhengError, while the trailer OCR and the driver-info
 * calls have callbacks of their own.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.CheLiangInfo;
import com.bralevel.driver.model.GongYong;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.model.XingShiZheng;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.XingShiZhengView;
import com.bralevel.driver.utils.SubscriberUtil;

import java.util.Map;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Vehicle licence certification: the driver's info, the vehicle choices, the OCR of the licence
 * and of the trailer's, and the certification itself. The caller gives the token.
 */
public class XingShiZhengPresenter extends BasePresenterImp<XingShiZhengView> {

    /**
     * map carries the certification form as the caller built it. Success reaches successyinsi with
     * the server's message rather than a fixed text.
     */
    public void SiJiRenZheng(String token, Map<String, Object> map) {
        requestInterface(api.SiJiRenZheng(token, map), new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport or parse failure shows a fixed busy text instead of the exception.
                view.XingShiZhengError("服务器繁忙");
            }

            @Override
            public void onNext(GongYong gongYong) {
                if (gongYong.code == Const.OK) {
                    view.successyinsi(gongYong.message);
                } else {
                    view.XingShiZhengError(gongYong.message);
                }
            }
        });
    }

    /**
     * An HTTP 401 or a code 501 sends the user back to login.
     */
    public void QueryShipperInfo(String token) {
        requestInterface(api.DriverInfo(token), new Subscriber<Own>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only an HttpException with status 401 counts as an expired login. Other HTTP
                // codes, timeouts and parse errors show the busy text and keep the user on this
                // screen.
                if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                    view.startLogin();
                } else {
                    view.errorown("服务器繁忙");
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
                    // Any other non-OK code shows the message and keeps the user on this screen.
                    view.errorown(own.getMessage());
                }
            }
        });
    }

    public void CheLiangInfo(String token) {
        // Uses SubscriberUtil given CheLiangInfo.class and overrides onSuccess. The vehicle
        // choices reach chexingSuccess, but a failure shares XingShiZhengError with certification.
        requestInterface(api.CheLiangInfo(token), new SubscriberUtil<CheLiangInfo>(CheLiangInfo.class) {
            @Override
            public void onError(Throwable e) {
                view.XingShiZhengError("服务器繁忙,请稍后再试");
            }

            @Override
            public void onSuccess(CheLiangInfo cheLiangInfo) {
                if (cheLiangInfo.code == Const.OK) {
                    view.chexingSuccess(cheLiangInfo);
                } else {
                    // A refusal passes the server's message, so the view can say which choice list
                    // failed to load.
                    view.XingShiZhengError(cheLiangInfo.message);
                }
            }
        });
    }

    public void XingShiZheng(String token, String imgUrl, String imgBackUrl) {
        // Both image URLs go in one request. Unlike XinZengCheLiangPresenter, a refusal here
        // passes the server's message to the view.
        requestInterface(api.XingShiZheng(token, imgUrl, imgBackUrl), new Subscriber<XingShiZheng>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.XingShiZhengError("服务器繁忙");
            }

            @Override
            public void onNext(XingShiZheng xingShiZheng) {
                if (xingShiZheng.code == Const.OK) {
                    view.XingShiZhengSuccess(xingShiZheng);
                } else {
                    view.XingShiZhengError(xingShiZheng.message);
                }
            }
        });
    }

    public void TrailerXingShiZheng(String token, String imgUrl, String imgBackUrl) {
        // Same request as XingShiZheng, routed to the trailer callbacks so the two OCR results do
        // not overwrite each other.
        requestInterface(api.XingShiZheng(token, imgUrl, imgBackUrl), new Subscriber<XingShiZheng>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.TrailerXingShiZhengError("服务器繁忙");
            }

            @Override
            public void onNext(XingShiZheng xingShiZheng) {
                if (xingShiZheng.code == Const.OK) {
                    view.TrailerXingShiZhengSuccess(xingShiZheng);
                } else {
                    // A trailer refusal passes its server message to the view as well.
                    view.TrailerXingShiZhengError(xingShiZheng.message);
                }
            }
        });
    }
}
