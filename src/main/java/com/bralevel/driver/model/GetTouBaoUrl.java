package com.bralevel.driver.model;

public class GetTouBaoUrl {
    public int code;
    public String message;
}
