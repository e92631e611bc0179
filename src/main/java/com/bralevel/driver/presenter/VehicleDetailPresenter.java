/*
 * Drives the vehicle detail screen. getData, editVehicle and deleteVehicle call ntocc/tmsVehicle
 * endpoints directly with OkGo, while CheLiangInfo and the two XingShiZheng methods go through
 * requestInterface. The first four read the token from the stored user into the shared userUtil
 * and login fields; both XingShiZheng methods take the token from the caller. Each method answers
 * through its own success and failure pair on VehicleDetailView, so results of overlapping calls
 * are told apart by callback, not by arrival order.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.bean.VehicleDetailBean;
import com.bralevel.driver.model.CheLiangInfo;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.XingShiZheng;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.VehicleDetailView;
import com.bralevel.driver.utils.SubscriberUtil;
import com.bralevel.driver.utils.UserUtil;

import rx.Subscriber;

public class VehicleDetailPresenter extends BasePresenterImp<VehicleDetailView> {
    /**
     * Shared by getData, CheLiangInfo, editVehicle and deleteVehicle. Each of these replaces both
     * fields with a fresh read of the stored user, so they hold whatever the latest call found.
     */
    UserUtil userUtil;
    Login login;
    public void getData(String id){
        userUtil = new UserUtil(view.getContext());
        login = userUtil.getUser();
        // The request is tagged with its path, which is the key OkGo uses to cancel requests by
        // tag.
        OkGo.<String>get(Const.BASE + "ntocc/tmsVehicle/queryById")
                .tag("ntocc/tmsVehicle/queryById")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("id",id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VehicleDetailBean bean= GsonUtils.fromJson(response.body(),VehicleDetailBean.class);
                        // Only a code equal to Const.OK yields getDataSuccess; any other code
                        // sends the server message to getDataFailed.
                        if (bean.code==Const.OK){
                            view.getDataSuccess(bean);
                        }else {
                            view.getDataFailed(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On an HTTP or network failure, the raw response body is passed as the
                        // message instead of a parsed server message.
                        view.getDataFailed(response.body());
                    }
                });
    }

    public void CheLiangInfo(){

        userUtil = new UserUtil(view.getContext());
        login = userUtil.getUser();
        // SubscriberUtil builds CheLiangInfo from the reply. onSuccess still checks the code, and
        // transport errors show a fixed text through getCarInfoFailed.
        requestInterface(api.CheLiangInfo(login.getResult().getToken()),new SubscriberUtil<CheLiangInfo>(CheLiangInfo.class){

            @Override
            public void onError(Throwable e) {
                view.getCarInfoFailed("服务器繁忙,请稍后再试");
            }

            @Override
            public void onSuccess(CheLiangInfo cheLiangInfo) {
                if (cheLiangInfo.code==Const.OK){
                    view.getCarInfoSuccess(cheLiangInfo);
                }else {
                    view.getCarInfoFailed(cheLiangInfo.message);
                }
            }
        } );

    }

    public void editVehicle(String json){
        userUtil = new UserUtil(view.getContext());
        login = userUtil.getUser();
        // The edit goes out as an HTTP PUT whose body is the caller's JSON string, sent as given.
        OkGo.<String>put(Const.BASE + "ntocc/tmsVehicle/edit")
                .headers("X-Access-Token", login.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res= GsonUtils.fromJson(response.body(),Res.class);

                        // The reply is parsed only as the plain Res envelope, and its message
                        // reaches the view on both outcomes.
                        if (res.code==Const.OK){
                            view.editSuccess(res.message);
                        }else {
                            view.editFailed(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.editFailed(response.body());
                    }
                });
    }

    public void deleteVehicle(String id){
        userUtil = new UserUtil(view.getContext());
        login = userUtil.getUser();
        // Delete is an HTTP DELETE with the id as a request parameter. Its outcome handling
        // mirrors editVehicle: the server message on either result and the raw body on transport
        // failure.
        OkGo.<String>delete(Const.BASE + "ntocc/tmsVehicle/delete")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("id",id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res= GsonUtils.fromJson(response.body(),Res.class);
                        if (res.code==Const.OK){
                            view.deleteSuccess(res.message);
                        }else {
                            view.deleteFailed(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.deleteFailed(response.body());
                    }
                });
    }

    /**
     * The token is given. This and TrailerXingShiZheng call the same api.XingShiZheng and differ
     * only in their view callbacks, so the view can tell this lookup from the trailer one.
     */
    public void XingShiZheng(String token,String imgUrl,String imgBackUrl) {
        // A transport error and a non-OK code both end in XingShiZhengError. That callback carries
        // no message, so the view cannot tell the two cases apart.
        requestInterface(api.XingShiZheng(token,imgUrl,imgBackUrl), new Subscriber<XingShiZheng>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.XingShiZhengError();
            }

            @Override
            public void onNext(XingShiZheng xingShiZheng) {
                if (xingShiZheng.code==Const.OK){
                    view.XingShiZhengSuccess(xingShiZheng);
                }else {
                    view.XingShiZhengError();
                }
            }
        });
    }

    public void TrailerXingShiZheng(String token, String imgUrl, String imgBackUrl) {
        requestInterface(api.XingShiZheng(token,imgUrl,imgBackUrl), new Subscriber<XingShiZheng>() {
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
                    view.TrailerXingShiZhengError();
                }

            }
        });
    }

}
