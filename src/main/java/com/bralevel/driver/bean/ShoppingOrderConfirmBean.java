package com.bralevel.driver.bean;

public class ShoppingOrderConfirmBean {
    public int code;
    public String message;
}
