package com.bralevel.driver.bean;

/**
 * How many coupons the driver has unused, used and expired.
 */
public class MyCouponCountBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public int unusedNum;
        public int usedNum;
        public int expiredNum;
    }
}
