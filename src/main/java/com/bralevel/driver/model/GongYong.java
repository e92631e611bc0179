/*
 * Reply with only a status code and a message, and no result.
 */
package com.bralevel.driver.model;

public class GongYong {
    public int code;
    public String message;
}
