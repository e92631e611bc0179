/*
 * Sends a shopping-order payment request to api.shoppingOrderPay with the stored user's token and
 * the caller's parameter map. A dialog stays up while it runs, and the view then gets the
 * PayRequest result or an error message.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.PayRequest;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.ShoppingOrderSettlementView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * @Description : 购物订单，申请付款TAG
 */
public class ShoppingOrderSettlementPresenter extends BasePresenterImp<ShoppingOrderSettlementView> {

    public void getData(Map<String, Object> params) {
        view.showDialog();
        UserUtil userUtil = new UserUtil(view.getContext());
        // The token is read from the stored user on every call, so a user must be signed in before
        // getData runs.
        Observable<Res<PayRequest>> observable = api.shoppingOrderPay(userUtil.getUser().getResult().getToken(), params);
        requestInterface(observable, new Subscriber<Res<PayRequest>>() {
            @Override
            public void onCompleted() {
                view.dismissDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                // The dialog opened above is closed on both terminal paths, completion and error,
                // so neither one leaves it showing.
                view.dismissDialog();
                view.getDataError(throwable.getMessage());
            }

            @Override
            public void onNext(Res<PayRequest> res) {
                if (res.code==Const.OK){
                    view.getDataSuccess(res.result);
                }else {
                    view.getDataError(res.message);
                }
            }
        });
    }
}
