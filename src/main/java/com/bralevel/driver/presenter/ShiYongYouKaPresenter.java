/*
 * Sends two token-carrying requests, both reporting failure through ewmError. OilErWeiMa uses the
 * token its caller gives. OilZhuanRang reads the token from the stored Login and sends the given
 * map. Both run the network call on the io scheduler and deliver results on the Android main
 * thread. A reply whose code differs from Const.OK, or any transport error, reaches ewmError, so
 * the view gets the same error callback from either request.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.ErWeiMa;
import com.bralevel.driver.model.GongYong;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ShiYongYouKaView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShiYongYouKaPresenter extends BasePresenterImp<ShiYongYouKaView> {

    /**
     * Requests an ErWeiMa with the given token. Both transport failures and non-200
     * codes end in ewmError.
     */
    public void OilErWeiMa(String token) {
        addSubscription(Net.getService().OilErWeiMa(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErWeiMa>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.ewmError("服务器繁忙");
                    }

                    @Override
                    public void onNext(ErWeiMa erWeiMa) {
                        if (erWeiMa.code == Const.OK) {
                            view.ewmSuccess(erWeiMa);
                        } else {
                            view.ewmError(erWeiMa.message);
                        }
                    }
                }));
    }

    /**
     * The token is read from the stored Login at call time. If getUser or getResult returns null,
     * the call throws before subscribing and no view callback runs.
     */
    public void OilZhuanRang(Map map) {
        UserUtil userUtil = new UserUtil(view.getContext());
        Login login = userUtil.getUser();
        // The map goes to the service as it is, with no checks here.
        addSubscription(Net.getService().OilZhuanRang(login.getResult().getToken(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.ewmError("服务器繁忙");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if (gongYong.code == Const.OK) {
                            // Only the reply's message is handed on for success, not the parsed
                            // GongYong itself.
                            view.zhuanRangSuccess(gongYong.message);
                        } else {
                            view.ewmError(gongYong.message);
                        }
                    }
                }));
    }
}
