package com.bralevel.driver.bean;

public class CancleOrderMessge {
    public int code;
    public String message;
}
