/*
 * Backs the add-vehicle screen with four independent requests, and each one reports to its own
 * pair of view callbacks. XinZengCheLiang reads the token from the stored user, while the other
 * three take it from their caller. XingShiZheng and TrailerXingShiZheng send the same
 * api.XingShiZheng request and differ only in the callbacks they reach, which keeps front-licence
 * and trailer results apart. Every handler treats code equal to Const.OK as success and any other
 * code as failure.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.CheLiangInfo;
import com.bralevel.driver.model.GongYong;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.XingShiZheng;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.XinZengCheLiangView;
import com.bralevel.driver.utils.SubscriberUtil;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;

/**
 * Adds a vehicle: the choices for its type, size and plate colour, the OCR of its licence and of
 * its trailer's, and the add itself.
 */
public class XinZengCheLiangPresenter extends BasePresenterImp<XinZengCheLiangView> {

    /**
     * map carries the vehicle form fields as the caller built them, and its keys are not checked
     * here.
     */
    public void XinZengCheLiang(Map<String, Object> map) {
        // The token comes from the stored user at call time, not from a parameter as in the other
        // methods.
        Login login = new UserUtil(view.getContext()).getUser();
        requestInterface(api.XinZengCheLiang(login.getResult().getToken(), map), new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport or parse errors show a fixed retry-later text, while server refusals
                // show the server's own message.
                view.getXinZengCheLiangError("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(GongYong gongYong) {
                if (gongYong.code == Const.OK) {
                    view.getXinZengCheLiangSuccess(gongYong.message);
                } else {
                    view.getXinZengCheLiangError(gongYong.message);
                }
            }
        });
    }

    public void CheLiangInfo(String token) {
        // Unlike the other calls this one uses SubscriberUtil, given CheLiangInfo.class, and
        // overrides onSuccess rather than onNext.
        requestInterface(api.CheLiangInfo(token), new SubscriberUtil<CheLiangInfo>(CheLiangInfo.class) {
            @Override
            public void onError(Throwable e) {
                view.getCarInfoFailed("服务器繁忙,请稍后再试");
            }

            @Override
            public void onSuccess(CheLiangInfo cheLiangInfo) {
                if (cheLiangInfo.code == Const.OK) {
                    // The whole parsed reply goes to the view, not just its result.
                    view.getCarInfoSuccess(cheLiangInfo);
                } else {
                    view.getCarInfoFailed(cheLiangInfo.message);
                }
            }
        });
    }

    public void XingShiZheng(String token, String imgUrl, String imgBackUrl) {
        requestInterface(api.XingShiZheng(token, imgUrl, imgBackUrl), new Subscriber<XingShiZheng>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Licence OCR failures carry no message, so the view shows its own text for
                // network errors and server refusals alike.
                view.XingShiZhengError();
            }

            @Override
            public void onNext(XingShiZheng xingShiZheng) {
                if (xingShiZheng.code == Const.OK) {
                    view.XingShiZhengSuccess(xingShiZheng);
                } else {
                    // A refusal reaches the same callback as a network error, so the two cannot be
                    // told apart here.
                    view.XingShiZhengError();
                }
            }
        });
    }

    public void TrailerXingShiZheng(String token, String imgUrl, String imgBackUrl) {
        // Sends the same request as XingShiZheng. Only the callbacks differ, so each reply lands
        // on the trailer fields even when both requests are in flight.
        requestInterface(api.XingShiZheng(token, imgUrl, imgBackUrl), new Subscriber<XingShiZheng>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.TrailerXingShiZhengError();
            }

            @Override
            public void onNext(XingShiZheng xingShiZheng) {
                if (xingShiZheng.code == Const.OK) {
                    view.TrailerXingShiZhengSuccess(xingShiZheng);
                } else {
                    // As with the front licence, a refusal passes no server message to the view.
                    view.TrailerXingShiZhengError();
                }
            }
        });
    }
}
