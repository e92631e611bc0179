package com.bralevel.driver.bean;

public class ShoppingOrderListBean {
    public int code;
    public String message;
}
