package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.UseCouponListBean;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * The coupons usable for a price.
 */
public interface UseCouponView extends BaseView {
    void getDataSuccess(UseCouponListBean bean);

    void getDataFailed(String msg);
}
