/*
 * Fetches the signed-in user's coupon list and coupon counts with OkGo GET requests and parses
 * each JSON body with Gson. Both methods first reload the stored user through UserUtil into the
 * shared userUtil and user fields and send its token in the X-Access-Token header. The view must
 * therefore be attached and a user must be stored before either method is called. A body code of
 * Const.OK counts as success; any other code and any HTTP failure go to the failed callbacks.
 */
package com.bralevel.driver.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.bean.CouponListBean;
import com.bralevel.driver.bean.MyCouponCountBean;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.CouponView;
import com.bralevel.driver.utils.UserUtil;

public class CouponPresenter extends BasePresenterImp<CouponView> {
    UserUtil userUtil;
    Login user;

    /**
     * The type argument is never sent to the server, because the request always sends type 1. It
     * only picks the view callback for an OK page: 1 goes to success, 2 to refresh and 3 to
     * loadMore. Any other value, for example 4, parses the body and then calls nothing on the
     * view. The status argument is sent as given.
     */
    public void getData(int page, int size, int status, int type) {
        userUtil = new UserUtil(view.getContext());
        user = userUtil.getUser();
        OkGo.<String>get(Const.BASE + "ntocc/tmsUserCoupon/queryUsercouList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", page)
                .params("pageSize", size)
                .params("status", status)
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CouponListBean couponListBean = GsonUtils.fromJson(response.body(), CouponListBean.class);
                        // A non-OK code bypasses the type switch, so a refresh or a load-more that
                        // fails also lands in failed.
                        if (couponListBean.code == Const.OK) {
                            if (type == 1) {
                                if (view != null)
                                    view.success(couponListBean);
                            } else if (type == 2) {
                                if (view != null)
                                    view.refresh(couponListBean);
                            } else if (type == 3) {
                                if (view != null)
                                    view.loadMore(couponListBean);
                            }

                        } else {
                            view.failed(couponListBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On an HTTP-level failure the response's message text is shown, not a
                        // parsed server message.
                        view.failed(response.message());
                    }
                });

    }


    /**
     * Uses the same token lookup as getData. The result goes to the separate count callbacks, so a
     * count failure does not touch the list callbacks.
     */
    public void getCouponCount() {
        userUtil = new UserUtil(view.getContext());
        user = userUtil.getUser();
        OkGo.<String>get(Const.BASE + "ntocc/tmsUserCoupon/selectUserCouS")
                .headers("X-Access-Token", user.getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyCouponCountBean couponCountBean = GsonUtils.fromJson(response.body(), MyCouponCountBean.class);
                        if (couponCountBean.code == Const.OK) {
                            view.getCountSuccess(couponCountBean);
                        } else {
                            view.getCountFailed(couponCountBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.getCountFailed(response.message());
                    }
                });
    }
}
