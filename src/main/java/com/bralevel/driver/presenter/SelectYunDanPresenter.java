/*
 * Loads the waybill list from a filter map for SelectYunDanView and sends CuiKuan requests.
 * getData fulfils the paging presenter's contract but sends only the map's filters, so pageNo and
 * pageSize never reach the server. getData goes through OkGo. CuiKuan uses the Retrofit service on
 * the io scheduler with results on the main thread, registered through addSubscription.
 */
package com.bralevel.driver.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.bralevel.driver.bean.YunDan;
import com.bralevel.driver.model.GongYong;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.ui.view.SelectYunDanView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import retrofit2.HttpException;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectYunDanPresenter extends RecyclerViewNewPresenter<SelectYunDanView> {
    Login login;
    UserUtil userUtil;

    @Override
    public void getData(int pageNo, int pageSize, Map<String, Object> map) {
        // Reloads the saved login into the fields on every call; the view must be attached,
        // because its context is read.
        userUtil = new UserUtil(view.getContext());
        login = userUtil.getUser();
        // Each value is cast to String, so a non-String under one of these keys throws
        // ClassCastException, and a missing key gives null.
        GetRequest<String> stringGetRequest = OkGo.<String>get(Const.BASE + "ntocc/tmsTransportNote/queryList")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("waybillType", (String) map.get("waybillType"))
                .params("daysToToday", (String) map.get("daysToToday"))
                .params("createStartTime", (String) map.get("createStartTime"))
                .params("createEndTime", (String) map.get("createEndTime"))
                .params("loadingName", (String) map.get("loadingName"))
                .params("unloadName", (String) map.get("unloadName"))
                .params("shipperName", (String) map.get("shipperName"))
                .params("shipperPhone", (String) map.get("shipperPhone"))
                .params("companyName", (String) map.get("companyName"))
                .params("transportationNumber", (String) map.get("transportationNumber"));
        // Only onSuccess is overridden, so a failed request reaches neither list callback.
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                YunDan yunDan = new Gson().fromJson(response.body(), YunDan.class);
                if (yunDan.code==Const.OK){
                    view.getYunDanListSuccess(yunDan);
                }else{
                    view.getYunDanListError(yunDan.message);
                }
            }
        });
    }
    public void CuiKuan(Map map){
        // The token comes from the stored login, and the map is passed as it is.
        Login instance=new UserUtil(view.getContext()).getUser();
        addSubscription(Net.getService().CuiKuan(instance.getResult().getToken(),map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an HTTP 401, whatever its reason phrase, sends the user to login;
                        // every other failure shows the busy message.
                        if (e instanceof HttpException && ((HttpException) e).code() == 401){
                            view.startLogin();
                        }else {
                            view.cuikuanerror("服务器繁忙");
                        }
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        // A Const.OK reply shows the server message through cuikuansuccess; any
                        // other code sends that message to cuikuanerror.
                        if (gongYong.code==Const.OK){
                            view.cuikuansuccess(gongYong.message);
                        }else{
                            view.cuikuanerror(gongYong.message);
                        }
                    }
                }));
    }
}
