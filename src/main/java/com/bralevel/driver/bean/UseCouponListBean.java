package com.bralevel.driver.bean;

public class UseCouponListBean {
    public int code;
    public String message;
}
