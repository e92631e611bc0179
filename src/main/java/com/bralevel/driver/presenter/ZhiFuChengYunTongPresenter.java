/*
 * Handles paying a waybill through ChengYunTong. getOrderInfo loads the waybill's fees with a
 * token and order id from the caller. DriverApplyChengyuntong then submits the application with
 * the stored user's token. The application reply goes whole to Applysuccess, so the view reads the
 * authorization page out of res itself.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.OrderInfo;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ZhiFuChengYunTongView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;

/**
 * A waybill's fees and applying to pay one through ChengYunTong; the reply of an application is
 * the page where the payment is authorized.
 */
public class ZhiFuChengYunTongPresenter extends BasePresenterImp<ZhiFuChengYunTongView> {

    public void getOrderInfo(String token, String orderId) {
        // queryDetailsById parses into OrderInfo, and the full object, not only its result, goes
        // to the view.
        requestInterface(api.queryDetailsById(token, orderId), new Subscriber<OrderInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport or parse failures show a fixed busy text, and refusals show the
                // server's message.
                view.getOrderInfoError("服务器繁忙");
            }

            @Override
            public void onNext(OrderInfo orderInfo) {
                if (orderInfo.code == Const.OK) {
                    view.getOrderInfoSuccess(orderInfo);
                } else {
                    view.getOrderInfoError(orderInfo.message);
                }
            }
        });
    }

    /**
     * map holds the application fields as the caller built them, and they are sent without checks
     * here.
     */
    public void DriverApplyChengyuntong(Map<String, String> map) {
        Login login = new UserUtil(view.getContext()).getUser();
        // The reply is typed Res<String>, so its result is read as one string.
        requestInterface(api.DriverApplyChengyuntong(login.getResult().getToken(), map), new Subscriber<Res<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.Applyerror("服务器繁忙");
            }

            @Override
            public void onNext(Res<String> res) {
                // Only Const.OK counts as success; any other code shows the server message through
                // Applyerror.
                if (res.code == Const.OK) {
                    view.Applysuccess(res);
                } else {
                    view.Applyerror(res.message);
                }
            }
        });
    }
}
