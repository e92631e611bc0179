/*
 * Feeds the bill list screen. getData loads one page of records of one kind with the stored user's
 * token. QueryShipperInfo loads the driver's info, including the balance, with a token from the
 * caller. Errors from both go to Errorsy, and only the info call can open login, on an HTTP 401.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.model.XiaoFeiJiLu;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.ui.view.ZhangDanListView;
import com.bralevel.driver.utils.UserUtil;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * The wallet's bills, one page at a time, and the driver's info with the balance.
 */
public class ZhangDanListPresenter extends RecyclerViewPresenter<ZhangDanListView> {

    /**
     * serialNumberType picks the kind of bills. The bill list call takes no company, so
     * sysOrgCode is not sent; the other filters are unused.
     */
    @Override
    public void getData(int pageNo, int pageSize, String serialNumberType, String sysOrgCode, String map2,
                        String map3, String map4, String map5, String map6) {
        // The token is read from the stored user here, while QueryShipperInfo takes it from its
        // caller.
        Login login = new UserUtil(view.getContext()).getUser();
        requestInterface(api.XiaoFeiJiLu(login.getResult().getToken(), pageNo, pageSize, serialNumberType), new Subscriber<XiaoFeiJiLu>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The view gets the raw exception text rather than a fixed busy message.
                view.Errorsy(e.toString());
            }

            @Override
            public void onNext(XiaoFeiJiLu xiaoFeiJiLu) {
                // The reply's code is not checked before the reply is handed to the view.
                view.ZhangDanListSuccess(xiaoFeiJiLu);
                // Fewer records than pageSize ends the list. With pageSize 10, a page of 4 calls
                // noMore and a page of 10 calls hasMore.
                if (xiaoFeiJiLu.result.records.size() < pageSize) {
                    view.noMore();
                } else {
                    view.hasMore();
                }
            }
        });
    }

    public void QueryShipperInfo(String token) {
        requestInterface(api.DriverInfo(token), new Subscriber<Own>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only an HTTP 401 opens login, and there is no 501 branch as in
                // XingShiZhengPresenter. Any other failure shows its exception text.
                if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                    view.startLogin();
                } else {
                    view.Errorsy(e.toString());
                }
            }

            @Override
            public void onNext(Own own) {
                if (own.getCode() == Const.OK) {
                    view.successown(own);
                } else {
                    // A non-OK code, 501 included, only shows the server message.
                    view.Errorsy(own.getMessage());
                }
            }
        });
    }
}
