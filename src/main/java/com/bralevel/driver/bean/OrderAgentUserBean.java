package com.bralevel.driver.bean;

public class OrderAgentUserBean {
    public int code;
    public String message;
}
