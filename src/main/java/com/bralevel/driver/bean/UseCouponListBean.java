package com.bralevel.driver.bean;

import java.util.List;

/**
 * The coupons usable for an order's price.
 */
public class UseCouponListBean {
    public int code;
    public String message;
    public List<CouponListBean.ResultBean.RecordsBean> result;
}
