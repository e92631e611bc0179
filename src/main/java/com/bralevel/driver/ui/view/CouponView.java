/*
 * Coupon list results can arrive through three callbacks, refresh, loadMore and success, and all
 * three share the one failed callback. The count request has its own pair.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.CouponListBean;
import com.bralevel.driver.bean.MyCouponCountBean;
import com.bralevel.driver.ui.view.base.BaseView;

public interface CouponView extends BaseView {
    /**
     * 获取优惠券列表
     */
    void refresh(CouponListBean couponListBean);

    void loadMore(CouponListBean couponListBean);

    void failed(String message);

    /**
     * 获取数量
     */
    void getCountSuccess(MyCouponCountBean bean);

    void getCountFailed(String message);

    void success(CouponListBean couponListBean);
}
