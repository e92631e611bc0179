package com.bralevel.driver.bean;

/**
 * The backend's reply envelope with a result of type T.
 */
public class Res<T> {
    public boolean success;
    public int code;
    public String message;
    public T result;
    public long timestamp;
}
