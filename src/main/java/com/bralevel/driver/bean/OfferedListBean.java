package com.bralevel.driver.bean;

public class OfferedListBean {
    public int code;
    public String message;
}
