package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.Res;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.TuiKouDingJinView;

import java.util.Map;

import rx.Subscriber;

/**
 * @Description : 取消购物订单，退押金TAG
 */
public class TuiKouDingJinPresenter extends BasePresenterImp<TuiKouDingJinView> {
    /**
     * The caller gives the token and the map. Transport errors show a fixed text, and a
     * non-200 code shows the server message.
     */
    public void manageDeposit(String token, Map map) {
        requestInterface(api.manageDeposit(token, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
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
