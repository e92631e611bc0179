package com.bralevel.driver.bean;

public class CouponListBean {
    public int code;
    public String message;
}
