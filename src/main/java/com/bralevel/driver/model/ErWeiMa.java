/*
 * Reply whose result is a single string rather than a nested object.
 */
package com.bralevel.driver.model;

public class ErWeiMa {
    public int code;
    public String message;
    public String result;
}
