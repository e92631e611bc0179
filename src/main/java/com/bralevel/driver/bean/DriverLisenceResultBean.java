package com.bralevel.driver.bean;

public class DriverLisenceResultBean {
    public int code;
    public String message;
}
