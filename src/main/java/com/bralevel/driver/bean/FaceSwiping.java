package com.bralevel.driver.bean;

public class FaceSwiping {
    public int code;
    public String message;
}
