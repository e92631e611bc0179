package com.bralevel.driver.bean;

public class ShopListBean {
    public int code;
    public String message;
}
