/*
 * Runs three requests through requestInterface, each signed with the stored user's token. getData
 * submits a parameter map to api.TouBao and reports through successtb or errortb. HWLX and
 * BaoZhuang both call api.BaoZhuang with a type, but parse the reply as BDHuoWuLeiXing and
 * BaoZhuang respectively and report through different view callbacks.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.BDHuoWuLeiXing;
import com.bralevel.driver.model.BaoZhuang;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.TouBao;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.TouBaoView;
import com.bralevel.driver.utils.SubscriberUtil;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;

public class TouBaoPresenter extends BasePresenterImp<TouBaoView> {

    public void getData(Map params){
        UserUtil userUtil=new UserUtil(view.getContext());
        Login login = userUtil.getUser();
        // A transport error shows a fixed text, while a reply whose code is not Const.OK shows the
        // server's own message.
        requestInterface(api.TouBao(login.getResult().getToken(),params), new Subscriber<TouBao>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errortb("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(TouBao touBao) {
                if (touBao.code==Const.OK){
                    view.successtb(touBao);
                }else {
                    view.errortb(touBao.message);
                }
            }
        });
    }

    public void HWLX(int type){
        UserUtil userUtil=new UserUtil(view.getContext());
        Login login=userUtil.getUser();
        // SubscriberUtil is given the class to build, and onSuccess passes the result on without
        // checking its code. The empty onError means a failure gives the view no callback.
        requestInterface(api.BaoZhuang(login.getResult().getToken(), type), new SubscriberUtil<BDHuoWuLeiXing>(BDHuoWuLeiXing.class) {
            @Override
            public void onSuccess(BDHuoWuLeiXing huoWuLeiXing) {
                view.hwlxSuccess(huoWuLeiXing);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * The result goes to baoZhuangSuccess. Failures give the view no callback.
     */
    public void BaoZhuang(int type){
        // The token comes from the stored user, so a user must be signed in before this is called.
        UserUtil userUtil=new UserUtil(view.getContext());
        Login login=userUtil.getUser();
        requestInterface(api.BaoZhuang(login.getResult().getToken(), type), new SubscriberUtil<BaoZhuang>(BaoZhuang.class) {
            @Override
            public void onSuccess(BaoZhuang baoZhuang) {
                view.baoZhuangSuccess(baoZhuang);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
