package com.bralevel.driver.bean;

public class ShoppingOrderDetaiBean {
    public int code;
    public String message;
}
