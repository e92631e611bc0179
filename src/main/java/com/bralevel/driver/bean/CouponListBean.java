package com.bralevel.driver.bean;

import java.util.List;

/**
 * One page of the driver's coupons.
 */
public class CouponListBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String couponName;
            public String couponAmount;
            /** The order price from which the coupon can be used. */
            public String minPrice;
            public String endTime;
        }
    }
}
