/*
 * Loads one page of XiaoFeiJiLu records for the stored user and tells the view whether to offer
 * another page. The token is read from the stored Login on each call.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.XiaoFeiJiLu;
import com.bralevel.driver.ui.view.ShiYongJiLuView;
import com.bralevel.driver.utils.UserUtil;

import rx.Subscriber;

public class ShiYongJiLuPresenter extends RecyclerViewPresenter<ShiYongJiLuView> {

    @Override
    public void getData(int pageNo, int pageSize, String status, String entOrTax, String name,
                        String beginCreateTime, String endCreateTime,
                        String beginYearMonth, String endYearMonth) {
        UserUtil userUtil = new UserUtil(view.getContext());
        Login login = userUtil.getUser();
        // The last argument is the fixed string "1", and the other parameters of getData are not
        // passed to api.XiaoFeiJiLu.
        requestInterface(api.XiaoFeiJiLu(login.getResult().getToken(),
                pageNo, pageSize, "1"), new Subscriber<XiaoFeiJiLu>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.Errorsy(e.toString());
            }

            @Override
            public void onNext(XiaoFeiJiLu xiaoFeiJiLu) {
                view.ShiYongJiLuSuccess(xiaoFeiJiLu);
                // A page shorter than pageSize ends paging. With pageSize 10, a page of 7 records
                // calls noMore. A page of exactly 10 calls hasMore, even if the next page then
                // comes back empty.
                if (xiaoFeiJiLu.result.records.size() < pageSize) {
                    view.noMore();
                } else {
                    view.hasMore();
                }

            }
        });
    }
}
