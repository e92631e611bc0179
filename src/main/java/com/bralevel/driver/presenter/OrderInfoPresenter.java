/*
 * Fetches one order's details through requestInterface and hands them to the view, and relays a
 * fee value to the view for a button. Unlike the presenters that read the saved login,
 * getOrderInfo takes its token from the caller.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.OrderInfo;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.OrderInfoView;

import rx.Subscriber;

public class OrderInfoPresenter extends BasePresenterImp<OrderInfoView> {
    /**
     * Both a transport error and a non-OK code call getOrderInfoError, which receives no message,
     * so the view gets the same signal for either.
     */
    public void getOrderInfo(String token, String orderId) {
        requestInterface(api.queryDetailsById(token, orderId), new Subscriber<OrderInfo>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getOrderInfoError();
            }

            @Override
            public void onNext(OrderInfo orderInfo) {
                if (orderInfo.code == Const.OK) {
                    view.getOrderInfoSuccess(orderInfo);
                } else {
                    view.getOrderInfoError();
                }

            }
        });
    }

    /**
     * Passes fee straight to the view without a request.
     */
    public void setBtnClick(String fee) {
        view.setBtnClick(fee);
    }
}
