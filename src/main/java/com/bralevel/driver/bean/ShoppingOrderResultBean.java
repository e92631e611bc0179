package com.bralevel.driver.bean;

public class ShoppingOrderResultBean {
    public int code;
    public String message;
}
