package com.bralevel.driver.bean;

public class CommentItem {
    public int code;
    public String message;
}
