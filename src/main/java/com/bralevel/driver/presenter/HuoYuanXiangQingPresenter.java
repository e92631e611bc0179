/*
 * Backs the cargo-source detail screen: fetches driver info, loads an order by id, requests
 * ZhiFuDingJin for an order, and posts an entrust-billing agreement. QueryShipperInfo and getOrder
 * build their Rx chains from Net.getService() on the io scheduler with main-thread delivery.
 * QueryById uses requestInterface, and agreeAgreement posts JSON with OkGo. Every method but
 * agreeAgreement shows a progress dialog that its callbacks close.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.model.QueryById;
import com.bralevel.driver.model.ZhiFuDingJin;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.HuoYuanXiangQingView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HuoYuanXiangQingPresenter extends BasePresenterImp<HuoYuanXiangQingView> {
    /**
     * DriverInfo is called with the token the caller gives. The dialog is dismissed when
     * the reply arrives, before the view goes on, or in onError.
     */
    public void QueryShipperInfo(String token){
        view.showDialog();
        addSubscription(Net.getService().DriverInfo(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Own>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissDialog();
                        view.errorown("服务器繁忙");
                    }

                    @Override
                    public void onNext(Own own) {
                        // Closing the dialog here, before the code check, covers both branches, so
                        // onCompleted needs no dismissal.
                        view.dismissDialog();
                        if (own.getCode() == Const.OK) {
                            view.successown(own);
                        } else {
                            view.errorown(own.getMessage());
                        }
                    }
                }));
    }
    public void QueryById(String orderId){
        view.showDialog();
        UserUtil userUtil=new UserUtil(view.getContext());
        Login login=userUtil.getUser();
        // The token comes from the stored Login, not from the caller as in QueryShipperInfo.
        requestInterface(api.QueryById(login.getResult().getToken(), orderId), new Subscriber<QueryById>() {
            @Override
            public void onCompleted() {
                view.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                view.dismissDialog();
                view.getQueryByIdFailed(e.getMessage());
            }

            @Override
            public void onNext(QueryById queryById) {
                // code is a wrapper object here and is compared through intValue, unlike the plain
                // field compared in the other replies.
                if(queryById.code.intValue()==Const.OK){
                    view.getQueryByIdSuccess(queryById);
                }else{
                    view.getQueryByIdFailed(queryById.message);
                }
            }
        });
    }

    public void getOrder(Map<String, String> map){
        // The dialog shown here closes in onCompleted or onError, so the 1301 branch also ends
        // with it closed.
        view.showDialog();
        UserUtil userUtil = new UserUtil(view.getContext());
        Login login = userUtil.getUser();

        // This is the same ZhiFuDingJin call as HQGoodsPresenter.getOrder, built directly on
        // Net.getService() and with an extra 1301 branch.
        addSubscription(Net.getService().ZhiFuDingJin(login.getResult().getToken(),map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ZhiFuDingJin>() {
                    @Override
                    public void onCompleted() {
                        view.dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissDialog();
                        view.getOrderFailed("服务器繁忙");
                    }

                    @Override
                    public void onNext(ZhiFuDingJin zhiFuDingJin) {
                        if (zhiFuDingJin.code == Const.OK) {
                            view.getOrderSuccess(zhiFuDingJin);
                        } else if(zhiFuDingJin.code==1301){
                            view.showAgreement();
                        }else {
                            view.getOrderFailed(zhiFuDingJin.message);
                        }
                    }
                })
        );
    }

    public void agreeAgreement(String jsonInfo){
        Login login = new UserUtil(view.getContext()).getUser();
        // The token from the stored Login goes in the X-Access-Token header. The caller's JSON is
        // the POST body to Const.BASE plus ntocc/tmsDriver/entrustBilling. No dialog is shown for
        // this request.
        OkGo.<String>post(Const.BASE + "ntocc/tmsDriver/entrustBilling")
                .headers("X-Access-Token", login.getResult().getToken())
                .upJson(jsonInfo)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed with Gson. Any code other than 200 passes the server
                        // message to agreeFailed.
                        Res res= GsonUtils.fromJson(response.body(),Res.class);
                        if (res.code==Const.OK){
                            view.agreeSuccess();
                        }else{
                            view.agreeFailed(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // super.onError runs OkGo's default handling first. The view then gets the
                        // response's message() text rather than a parsed server message.
                        view.agreeFailed(response.message());
                    }
                });
    }
}
