package com.bralevel.driver.bean;

public class DriverInfoDetailBean {
    public int code;
    public String message;
}
