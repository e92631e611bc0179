/*
 * Drives a paged list screen plus three side requests for the same view, each reading the stored
 * login token and reporting back only through view callbacks. getData asks for one page of
 * filtered results and tells the view whether another page may exist, while QueryShipperInfo,
 * getOrder and orderCount each fire a single request and route the body's status code to a success
 * or failure callback. HTTP 401 is handled only in getData and QueryShipperInfo, where it goes to
 * startLogin rather than to an error message. No state is kept between calls, and every method
 * needs view attached and a user stored.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.HuoYunZhongXin;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.model.ZhiFuDingJin;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.ui.view.HuoYunZhongXinView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import retrofit2.HttpException;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HuoYunZhongXinPresenter extends RecyclerViewNewPresenter<HuoYunZhongXinView> {

    @Override
    public void getData(int pageNum, int pageSize, Map<String, Object> params) {
        Login user = new UserUtil(view.getContext()).getUser();
        requestInterface(api.OrderQueryMyList(
                user.getResult().getToken()
                , pageNum
                , pageSize
                , (String) params.get("loadingName")
                , (String) params.get("unloadName")
                , (String) params.get("waybillType")
                , (String) params.get("loadingDateLabels")
                , (String) params.get("carTypeNameList")
                , (String) params.get("carLengthList")
                , (String) params.get("weightMin")
                , (String) params.get("weightMax")
        ), new Subscriber<HuoYunZhongXin>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // An HTTP 401, whatever its reason phrase, sends the user to login; every other
                // failure shows the generic busy message.
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401){
                    view.startLogin();
                }else{
                    view.gethyzxerror("服务器繁忙,请稍后再试");
                }
            }

            @Override
            public void onNext(HuoYunZhongXin huoYunZhongXin) {
                if (huoYunZhongXin.getCode() == Const.OK){
                    view.gethyzxSuccess(huoYunZhongXin);
                    // A short page ends paging. With pageSize 10, a page of 7 records calls
                    // noMore. A page of exactly 10 calls hasMore even if nothing follows, and the
                    // next request then returns 0 records and calls noMore.
                    if (huoYunZhongXin.getResult().getRecords().size()<pageSize){
                        view.noMore();
                    }else {
                        view.hasMore();
                    }
                }else {
                    view.gethyzxerror(huoYunZhongXin.getMessage());
                }
            }
        });
    }

    public void QueryShipperInfo(String token){
        // Built directly on Net.getService(): the request runs on the IO scheduler, callbacks
        // arrive on the Android main thread, and the subscription is handed to addSubscription.
        addSubscription(Net.getService().DriverInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Own>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401){
                            view.startLogin();
                        }else{
                            view.errorown("服务器繁忙");
                        }
                    }

                    @Override
                    public void onNext(Own own) {
                        if (own.getCode() == Const.OK){
                            view.successown(own);
                        }else {
                            // A body code 501 first shows the server message and then sends the
                            // user to login; any other non-OK code only shows the message.
                            if (own.getCode() == 501){
                                view.errorown(own.getMessage());
                                view.startLogin();
                            }else{
                                view.errorown(own.getMessage());
                            }
                        }

                    }
                }));
    }

    public void getOrder(Map<String,String> params){
        // The dialog opened here is closed in onCompleted after a normal reply or in onError after
        // a failure, since the stream ends with exactly one of those.
        view.showDialog();
        UserUtil userUtil = new UserUtil(view.getContext());
        addSubscription(Net.getService().ZhiFuDingJin(userUtil.getUser().getResult().getToken(), params)
                .subscribeOn(Schedulers.io())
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
                        if (zhiFuDingJin.code == Const.OK){
                            view.getOrderSuccess(zhiFuDingJin);
                        }else {
                            view.getOrderFailed(zhiFuDingJin.message);
                        }
                    }
                }));
    }

    public void orderCount(){
        UserUtil userUtil = new UserUtil(view.getContext());
        requestInterface(api.orderCount(userUtil.getUser().getResult().getToken(),1), new Subscriber<Res<Integer>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other methods here, a failure passes the throwable's own message
                // rather than the busy text.
                view.getCountError(e.getMessage());
            }

            @Override
            public void onNext(Res<Integer> res) {
                // The count is passed through as the Integer held in result.
                if (res.code == Const.OK){
                    view.getCountSuccess(res.result);
                }else {
                    view.getCountError(res.message);
                }

            }
        });
    }
}
