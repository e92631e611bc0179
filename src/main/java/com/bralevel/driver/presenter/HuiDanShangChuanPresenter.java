/*
 * Uploads and confirms receipts. Both methods send the caller's token and map through
 * requestInterface and report to the same success and error callbacks on HuiDanShangChuanView. The
 * view therefore has to track which request it started.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.Res;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.HuiDanShangChuanView;

import java.util.Map;

import rx.Subscriber;

public class HuiDanShangChuanPresenter extends BasePresenterImp<HuiDanShangChuanView> {
    public void uploadReceipt(String token, Map map) {
        requestInterface(api.uploadReceipt(token, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows a fixed busy-server text; the exception message is not
                // passed on.
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(Res res) {
                if (res.code == Const.OK) {
                    // success takes no argument, so the server message of an OK reply is dropped.
                    view.success();
                } else {
                    view.error(res.message);
                }
            }
        });
    }
    /**
     * Handles the reply the same way as uploadReceipt, but against api.confirmReceipt.
     */
    public void confirmReceipt(String token,Map map){
        requestInterface(api.confirmReceipt(token, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(Res res) {
                if (res.code == Const.OK) {
                    view.success();
                } else {
                    view.error(res.message);
                }
            }
        });
    }
}
