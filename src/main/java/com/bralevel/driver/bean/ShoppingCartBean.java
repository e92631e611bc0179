package com.bralevel.driver.bean;

public class ShoppingCartBean {
    public int code;
    public String message;
}
