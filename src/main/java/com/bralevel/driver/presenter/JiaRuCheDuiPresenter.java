/*
 * Serves a screen that lists records page by page and sends single actions on them, all authorised
 * with the stored login token. getData and YiJiaCheDui fetch pages into the same
 * getBeiYaoJiLuSuccess callback and set noMore or hasMore from the page size. ShenQingCheDui,
 * TongYiSiJiYaoQing, BuTongYiSiJiYaoQing and TuiChuCheDui send a caller-built map and share the
 * shenqingchedui success and error callbacks. Driverdelete reports success through its own
 * callback but failure through the list's error callback. Every transport failure becomes the busy
 * message, with no special case for HTTP 401.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.BeiYaoJiLu;
import com.bralevel.driver.model.DriverDelete;
import com.bralevel.driver.model.GongYong;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.ui.view.JiaRuCheDuiView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiaRuCheDuiPresenter extends RecyclerViewPresenter<JiaRuCheDuiView> {
    @Override
    public void getData(int pageNum, int pageSize, String fragmentType, String departureDate, String departureAddress, String unloadingAddress, String modelName, String modelId, String remark) {
        // The token is read from the stored user on every call, so a user with a result must be
        // stored; the page goes through the inherited requestInterface and api.
        Login user = new UserUtil(view.getContext()).getUser();
        requestInterface(api.BeiYaoJiLu(
                user.getResult().getToken(),
                pageNum,
                pageSize
        ), new Subscriber<BeiYaoJiLu>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                view.getBeiYaoJiLuError("服务器繁忙");
            }

            @Override
            public void onNext(BeiYaoJiLu beiYaoJiLu) {
                if (beiYaoJiLu.code == Const.OK){
                    view.getBeiYaoJiLuSuccess(beiYaoJiLu);
                    // Paging stops on a short page. With pageSize 20, a page of 20 records calls
                    // hasMore, so a list of exactly 20 needs one more request returning 0 records
                    // before noMore is called.
                    if (beiYaoJiLu.result.records.size()<pageSize){
                        view.noMore();
                    }else {
                        view.hasMore();
                    }
                }else {
                    view.getBeiYaoJiLuError(beiYaoJiLu.message);
                }

            }
        });
    }

    public void Driverdelete(String id){
        Login user = new UserUtil(view.getContext()).getUser();
        // Runs on the IO scheduler, delivers to the main thread, and registers the subscription
        // through addSubscription; the id is sent as given along with the token.
        addSubscription(Net.getService().Driverdelete(user.getResult().getToken(),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DriverDelete>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.getBeiYaoJiLuError("服务器繁忙");
                    }

                    @Override
                    public void onNext(DriverDelete driverDelete) {
                        if (driverDelete.getCode() == Const.OK){
                            // Success shows a fixed removal message rather than the server's
                            // message. A non-OK body and a transport failure both go to
                            // getBeiYaoJiLuError, the same callback the page loads use.
                            view.getChangyongsijiDeleteSuccess("司机移除成功");
                        }else {
                            view.getBeiYaoJiLuError(driverDelete.getMessage());
                        }
                    }
                }));
    }

    public void ShenQingCheDui(Map map){
        Login user = new UserUtil(view.getContext()).getUser();
        // The untyped map is passed to the service with the token as it is; its keys are built by
        // the caller.
        addSubscription(Net.getService().ShenQingCheDui(user.getResult().getToken(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.shenqingcheduierror("服务器繁忙");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if (gongYong.code == Const.OK){
                            // Both outcomes carry only the server's message. The view gets the
                            // same pair of callbacks from this action and the three other
                            // map-based ones, so it must tell them apart itself.
                            view.shenqingcheduisuccess(gongYong.message);
                        }else {
                            view.shenqingcheduierror(gongYong.message);
                        }
                    }
                }));
    }

    public void TongYiSiJiYaoQing(Map map){
        Login user = new UserUtil(view.getContext()).getUser();
        // Same flow as ShenQingCheDui with a different service call: token plus caller-built map,
        // IO scheduler and main-thread delivery.
        addSubscription(Net.getService().TongYiSiJiYaoQing(user.getResult().getToken(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.shenqingcheduierror("服务器繁忙");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if (gongYong.code == Const.OK){
                            view.shenqingcheduisuccess(gongYong.message);
                        }else {
                            view.shenqingcheduierror(gongYong.message);
                        }
                    }
                }));
    }

    public void BuTongYiSiJiYaoQing(Map map){
        Login user = new UserUtil(view.getContext()).getUser();
        // Mirrors TongYiSiJiYaoQing against BuTongYiSiJiYaoQing; results and failures reach the
        // same shenqingchedui callbacks.
        addSubscription(Net.getService().BuTongYiSiJiYaoQing(user.getResult().getToken(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.shenqingcheduierror("服务器繁忙");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if (gongYong.code == Const.OK){
                            view.shenqingcheduisuccess(gongYong.message);
                        }else {
                            view.shenqingcheduierror(gongYong.message);
                        }
                    }
                }));
    }

    public void YiJiaCheDui(int pageNum, int pageSize, String fragmentType, String departureDate, String departureAddress, String unloadingAddress, String modelName, String modelId, String remark){
        Login user = new UserUtil(view.getContext()).getUser();
        // Fetches a page from YiJiaCheDui with only the token and paging values. It goes through
        // requestInterface rather than a direct Net.getService() chain.
        requestInterface(api.YiJiaCheDui(
                user.getResult().getToken(),
                pageNum,
                pageSize
        ), new Subscriber<BeiYaoJiLu>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                view.getBeiYaoJiLuError("服务器繁忙");
            }

            @Override
            public void onNext(BeiYaoJiLu beiYaoJiLu) {
                // A code 200 reply goes to the same success callback as the invitation list.
                if (beiYaoJiLu.code == Const.OK){
                    view.getBeiYaoJiLuSuccess(beiYaoJiLu);
                    // The same short-page rule as getData applies: fewer records than pageSize
                    // calls noMore.
                    if (beiYaoJiLu.result.records.size()<pageSize){
                        view.noMore();
                    }else {
                        view.hasMore();
                    }
                }else {
                    view.getBeiYaoJiLuError(beiYaoJiLu.message);
                }
            }
        });
    }

    public void TuiChuCheDui(Map map){
        Login user = new UserUtil(view.getContext()).getUser();
        // Unlike the other map-based actions, this one goes through requestInterface and api. Its
        // callbacks still match theirs, including the busy text on any failure.
        requestInterface(api.TuiChuCheDui(
                user.getResult().getToken(),
                map
        ), new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                view.shenqingcheduierror("服务器繁忙");
            }

            @Override
            public void onNext(GongYong gongYong) {
                if (gongYong.code == Const.OK){
                    view.shenqingcheduisuccess(gongYong.message);
                }else {
                    view.shenqingcheduierror(gongYong.message);
                }
            }
        });
    }
}
