/*
 * Pages through the driver's order list and requests ZhiFuDingJin for a chosen order. It overrides
 * getData(page, count, map) from RecyclerViewNewPresenter to feed list pages and paging state to
 * HQGoodsView. Both requests read the token from the stored Login and go through requestInterface.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.HuoYunZhongXin;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.ZhiFuDingJin;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.ui.view.HQGoodsView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import retrofit2.HttpException;
import rx.Subscriber;

public class HQGoodsPresenter extends RecyclerViewNewPresenter<HQGoodsView> {

    @Override
    public void getData(int page, int count, Map<String, Object> map) {
        UserUtil userUtil = new UserUtil(view.getContext());
        Login login = userUtil.getUser();
        // The map argument is not used. After page and count, the request always sends the fixed
        // value 1.
        requestInterface(api.OrderQueryMyList(login.getResult().getToken(), page, count, 1), new Subscriber<HuoYunZhongXin>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An HTTP 401, whatever its reason phrase, sends the user to login; any other
                // failure goes to gethyzxerror.
                if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                    view.startLogin();
                } else {
                    view.gethyzxerror(e.getMessage());
                }
            }

            @Override
            public void onNext(HuoYunZhongXin huoYunZhongXin) {
                if (huoYunZhongXin.getCode() == Const.OK) {
                    view.gethyzxSuccess(huoYunZhongXin);
                    // The end of paging is inferred from the page size. With count 10, a page of 7
                    // records calls noMore and a page of 10 calls hasMore. A last page holding
                    // exactly count records therefore reports hasMore, and the next request,
                    // returning 0 records, then calls noMore. An OK reply must carry a non-null
                    // records list.
                    if (huoYunZhongXin.getResult().getRecords().size() < count) {
                        view.noMore();
                    } else {
                        view.hasMore();
                    }
                } else {
                    view.gethyzxerror(huoYunZhongXin.getMessage());
                }

            }
        });
    }

    public void getOrder(Map<String, String> map) {
        // The dialog closes in onCompleted or onError. A non-OK reply still completes, so it
        // closes that way too.
        view.showDialog();
        UserUtil userUtil = new UserUtil(view.getContext());
        Login login = userUtil.getUser();
        requestInterface(api.ZhiFuDingJin(login.getResult().getToken(),map), new Subscriber<ZhiFuDingJin>() {
            @Override
            public void onCompleted() {
                view.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                view.dismissDialog();
                view.getOrderFailed("服务器繁忙");
            }

            @Override
            public void onNext(ZhiFuDingJin zhiFuDingJin) {
                if (zhiFuDingJin.code == Const.OK) {
                    view.getOrderSuccess(zhiFuDingJin);
                } else {
                    view.getOrderFailed(zhiFuDingJin.message);
                }
            }
        });
    }
}
