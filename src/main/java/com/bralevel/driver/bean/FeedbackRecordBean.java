package com.bralevel.driver.bean;

public class FeedbackRecordBean {
    public int code;
    public String message;
}
