package com.bralevel.driver.bean;

public class OfferedBean {
    public int code;
    public String message;
}
