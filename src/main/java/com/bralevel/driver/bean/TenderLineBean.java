package com.bralevel.driver.bean;

public class TenderLineBean {
    public int code;
    public String message;
}
