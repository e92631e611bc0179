/*
 * Lists drivers page by page for a picker and places an order with the chosen driver. getData
 * fetches one page with the stored user's token and tells the view whether more pages follow by
 * comparing the record count with the page size. TmsorderAdd takes its token from the caller and
 * hands the reply's result to success.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.bean.BaseData;
import com.bralevel.driver.bean.ChangYongSiJi;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.ui.view.XuanZeSiJiView;
import com.bralevel.driver.utils.UserUtil;

import java.util.Map;

import rx.Subscriber;

/**
 * The drivers to choose from, and placing the order with the chosen one; success gets the new
 * order's id.
 */
public class XuanZeSiJiPresenter extends RecyclerViewPresenter<XuanZeSiJiView> {

    /**
     * Only pageNo and pageSize reach the request; the seven string filters inherited from
     * RecyclerViewPresenter are ignored.
     */
    @Override
    public void getData(int pageNo, int pageSize, String map, String map1, String map2, String map3,
                        String map4, String map5, String map6) {
        // The token is read from the stored user at call time, unlike TmsorderAdd, which takes it
        // from the caller.
        Login login = new UserUtil(view.getContext()).getUser();
        requestInterface(api.DriverQueryList(login.getResult().getToken(), pageNo, pageSize), new Subscriber<ChangYongSiJi>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getChangyongsijierror("服务器繁忙");
            }

            @Override
            public void onNext(ChangYongSiJi changYongSiJi) {
                if (changYongSiJi.code == Const.OK) {
                    view.getChangyongsijiSuccess(changYongSiJi);
                    // A short page is taken as the last. With pageSize 10, a page of 7 records
                    // calls noMore and a page of 10 calls hasMore. If nothing is left, the next
                    // request brings 0 records and then noMore.
                    if (changYongSiJi.result.records.size() < pageSize) {
                        view.noMore();
                    } else {
                        view.hasMore();
                    }
                } else {
                    // A refusal shows the server message; a transport failure shows a fixed busy
                    // text instead.
                    view.getChangyongsijierror(changYongSiJi.message);
                }
            }
        });
    }

    /**
     * map holds the order fields as the caller built them, and they are sent without checks here.
     */
    public void TmsorderAdd(String token, Map<String, String> map) {
        requestInterface(api.TmsorderAdd(token, map), new Subscriber<BaseData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(BaseData baseData) {
                if (baseData.code == Const.OK) {
                    // result is handed to the view as is, with no parsing here.
                    view.success(baseData.result);
                } else {
                    view.error(baseData.message);
                }
            }
        });
    }
}
