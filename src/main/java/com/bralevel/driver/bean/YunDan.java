package com.bralevel.driver.bean;

public class YunDan {
    public int code;
    public String message;
}
