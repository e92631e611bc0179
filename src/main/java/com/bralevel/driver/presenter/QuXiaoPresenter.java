/*
 * Handles order cancellation: fetches the list of cancel reasons for a dictionary id, then sends
 * the cancel request with the caller's map. The reason list uses SubscriberUtil, which is given
 * the bean class and has its onSuccess and onError overridden, while the cancel call uses a plain
 * Subscriber.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.CancleOrderMessge;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.QuXiaoView;
import com.bralevel.driver.utils.SubscriberUtil;

import java.util.Map;

import rx.Subscriber;

public class QuXiaoPresenter extends BasePresenterImp<QuXiaoView> {

    /**
     * The token, dictId and the fixed value 100 are passed to QueryLists as given.
     */
    public void getRvData(String token, String dictId) {
        requestInterface(api.QueryLists(token,dictId,100), new SubscriberUtil<CancleOrderMessge>(CancleOrderMessge.class) {
            @Override
            public void onSuccess(CancleOrderMessge cancleOrderMessge) {
                if (cancleOrderMessge.code == Const.OK) {
                    view.getSuccess(cancleOrderMessge);
                } else {
                    view.getError(cancleOrderMessge.message);
                }
            }

            // A transport error shows a fixed busy text.
            @Override
            public void onError(Throwable e) {
                view.getError("服务器繁忙");
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancleOrder(String token, Map map) {
        // The map is sent as given; its raw type means keys and values are not checked at compile
        // time.
        requestInterface(api.cancelOrder(token, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                // A transport failure shows a fixed cancel-failed text, while a non-OK code shows
                // the server message.
                view.error("取消订单失败");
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
