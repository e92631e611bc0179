/*
 * Manages the driver's vehicle list: paged loading, deleting one vehicle by id, and a quick search
 * by vehicle info. The paged load goes through the inherited requestInterface, and the delete
 * subscribes itself with IO and main-thread schedulers; both use the token from the saved login.
 * The search instead sends an OkGo GET to Const.BASE with the token in the X-Access-Token header
 * and parses the JSON with GsonUtils. Results from both the load and the search land in
 * getCheLiangGuanLiSuccess, but only the paged load sets the paging state.
 */
package com.bralevel.driver.presenter;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.model.CheLiangBiao;
import com.bralevel.driver.model.DriverDelete;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.ui.view.CheLiangGuanLiView;
import com.bralevel.driver.utils.UserUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheLiangGuanLiPresenter extends RecyclerViewPresenter<CheLiangGuanLiView> {

    @Override
    public void getData(int pageNumber, int pageSize, String search, String yunTuId, String startUnloadDate, String driverCode, String vehicleLength, String frameLength, String carryWeight) {
        final UserUtil userUtil = new UserUtil(view.getContext());

        Login user = userUtil.getUser();
        // Only the token, pageNumber and pageSize are sent with this request.
        requestInterface(api.CheLiangBiao(user.getResult().getToken(), pageNumber, pageSize), new Subscriber<CheLiangBiao>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null message into the text "null" before logging.
                Log.v("TT", String.valueOf(e.getMessage()));
                // The view gets a fixed text whatever the exception was; the details go only to
                // the log.
                view.getCheLiangGuanLierror("服务器繁忙");
            }

            @Override
            public void onNext(CheLiangBiao cheLiangBiao) {
                // A code 200 page is delivered, then the paging state is set; any other code
                // shows the server message.
                if (cheLiangBiao.code == Const.OK) {
                    view.getCheLiangGuanLiSuccess(cheLiangBiao);
                    // With a pageSize of 10, a page of 10 records calls hasMore, while a page of 4
                    // calls noMore.
                    if (cheLiangBiao.result.records.size() < pageSize) {
                        view.noMore();
                    } else {
                        view.hasMore();
                    }
                } else {
                    view.getCheLiangGuanLierror(cheLiangBiao.message);
                }

            }
        });
    }

    public void Driverdelete(String id) {
        final UserUtil userUtil = new UserUtil(view.getContext());

        Login user = userUtil.getUser();
        // Removes the entry identified by id with the current token. A transport failure shows
        // a fixed busy message.
        addSubscription(Net.getService().CheLiangDelete(user.getResult().getToken(), id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DriverDelete>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getCheLiangGuanLierror("服务器繁忙");
                    }

                    @Override
                    public void onNext(DriverDelete driverDelete) {
                        if (driverDelete.getCode() == Const.OK) {
                            // Success shows a fixed text rather than anything taken from the
                            // reply.
                            view.getCheLiangGuanLiDeleteSuccess("车辆删除成功");
                        } else {
                            view.getCheLiangGuanLierror(driverDelete.getMessage());
                        }
                    }
                })
        );
    }

    public void SiJiSouSuo(String vehicleInfo) {
        Login user = new UserUtil(view.getContext()).getUser();
        // Always asks for page 1 with 10 rows. The result goes to the same success callback as a
        // paged load, and neither noMore nor hasMore is called.
        OkGo.<String>get(Const.BASE + "ntocc/tmsVehicle/queryList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", 1)
                .params("pageSize", 10)
                .params("vehicleInfo", vehicleInfo)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body().toString();
                        CheLiangBiao cheLiangBiao = GsonUtils.fromJson(data, CheLiangBiao.class);
                        // Only a reply with code Const.OK reaches the view, and the parsed bean is
                        // sent rather than the raw string.
                        if (cheLiangBiao.code == Const.OK) {
                            view.getCheLiangGuanLiSuccess(cheLiangBiao);
                        }
                    }
                });
    }

}
