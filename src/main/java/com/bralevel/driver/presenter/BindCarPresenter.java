/*
 * Queries vehicle and driver lists with OkGo GET requests built on Const.BASE, sending the saved
 * login token in the X-Access-Token header. Replies arrive as raw JSON strings that are passed to
 * ReView as text, and getData chooses the view method by its type argument. Each callback checks
 * view for null before calling it.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.model.CheLiangBiao;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ReView;
import com.bralevel.driver.utils.UserUtil;

public class BindCarPresenter extends BasePresenterImp<ReView> {
    //绑定车辆列表
    public void getData(int pageID, int rows, String search, int type) {
        Login user = new UserUtil(view.getContext()).getUser();
        // The type argument picks the target: 1 calls success, 2 calls refresh, and 3 calls
        // loadMore. Any other value delivers nothing. The string is handed on whatever code the
        // reply carries.
        OkGo.<String>get(Const.BASE + "ntocc/tmsVehicle/queryList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", pageID)
                .params("pageSize", rows)
                .params("vehicleInfo", search)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body().toString();
                        CheLiangBiao cheLiangBiao = GsonUtils.fromJson(data, CheLiangBiao.class);
                        if (type == 1) {
                            if (view != null) {
                                view.success(data);
                            }
                        } else if (type == 2) {
                            if (view != null) {
                                view.refresh(data);
                            }
                        } else if (type == 3) {
                            if (view != null) {
                                view.loadMore(data);
                            }
                        }
                    }
                });
    }

    public void SiJiSouSuo(String driverSearchInfo) {
        Login user = new UserUtil(view.getContext()).getUser();
        // Sends a fixed searchAll of 0 with the search text. The reply is parsed only to read its
        // code, and the raw string goes to success only when that code is Const.OK.
        OkGo.<String>get(Const.BASE + "ntocc/tmsDriver/queryList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("driverSearchInfo", driverSearchInfo)
                .params("searchAll", 0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body().toString();
                        CheLiangBiao cheLiangBiao = GsonUtils.fromJson(data, CheLiangBiao.class);
                        if (cheLiangBiao.code == Const.OK) {
                            if (view != null) {
                                view.success(data);
                            }
                        }
                    }
                });
    }

}
