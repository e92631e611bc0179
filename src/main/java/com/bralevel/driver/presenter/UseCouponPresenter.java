/*
 * Fetches the coupons usable for a given price from ntocc/tmsUserCoupon/chooseCouList. It sends
 * type 1, the price as minPrice and the stored token, and reports either the parsed
 * UseCouponListBean or a failure message to the view.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.UseCouponListBean;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.UseCouponView;
import com.bralevel.driver.utils.UserUtil;

public class UseCouponPresenter extends BasePresenterImp<UseCouponView> {
    UserUtil userUtil;
    Login login;
    /**
     * price is sent as a string exactly as the caller gives it.
     */
    public void getData(String price){
        userUtil = new UserUtil(view.getContext());
        login = userUtil.getUser();
        OkGo.<String>get(Const.BASE + "ntocc/tmsUserCoupon/chooseCouList")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("type",1)
                .params("minPrice",price)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UseCouponListBean bean= GsonUtils.fromJson(response.body(),UseCouponListBean.class);

                        // Two kinds of failure both end in getDataFailed. A non-OK code in the
                        // body passes the server's message; an HTTP or network failure, handled
                        // below, passes the Response's own message.
                        if (bean.code==Const.OK){
                            view.getDataSuccess(bean);
                        }else {
                            view.getDataFailed(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.getDataFailed(response.message());
                    }
                });
    }
}
