package com.bralevel.driver.bean;

public class BankCardOCRBean {
    public int code;
    public String message;
}
