/*
 * Shows one row for each coupon: amount off, name, minimum order and end of validity.
 */
package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.CouponListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Coupons: amount off, name, from which order price, valid until when.
 */
public class CouponAdapter extends BaseQuickAdapter<CouponListBean.ResultBean.RecordsBean, BaseViewHolder> {
    public CouponAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.ResultBean.RecordsBean item) {
        // For a coupon worth 10 with minPrice 100, the row shows "¥10" and "满100元可用" (usable from
        // 100 yuan).
        helper.setText(R.id.tv_amount, "¥" + item.couponAmount)
                .setText(R.id.tv_name, item.couponName)
                .setText(R.id.tv_condition, "满" + item.minPrice + "元可用")
                .setText(R.id.tv_end_time, "有效期至" + item.endTime);
    }
}
