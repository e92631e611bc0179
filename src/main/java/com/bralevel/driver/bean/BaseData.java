package com.bralevel.driver.bean;

/**
 * Reply of an add call: the new record's id.
 */
public class BaseData {
    public int code;
    public String message;
    public String result;
}
