package com.bralevel.driver.bean;

public class ShopDetailBean {
    public int code;
    public String message;
}
