package com.bralevel.driver.bean;

public class MyCouponCountBean {
    public int code;
    public String message;
}
