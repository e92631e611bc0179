package com.bralevel.driver.bean;

/**
 * The companies a ChengYunTong account can be opened with.
 */
public class AuthorizeChengYunTongBean {
    public int code;
    public String message;

    public static class ResultDTO {
    }
}
