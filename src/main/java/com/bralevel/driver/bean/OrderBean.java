/*
 * Reply with only a status code and a message, and no result.
 */
package com.bralevel.driver.bean;

public class OrderBean {
    public int code;
    public String message;
}
