package com.bralevel.driver.bean;

public class AuthorizeChengYunTongConfirmBean {
    public int code;
    public String message;
    /** The address of the account's signing page. */
    public String result;
}
