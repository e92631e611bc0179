package com.bralevel.driver.bean;

public class AuthorizeChengYunTongConfirmBean {
    public int code;
    public String message;
}
