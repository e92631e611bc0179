/*
 * Reply with only a code and a message, and no result.
 */
package com.bralevel.driver.bean;

public class FaceSwipingResultBean {
    public int code;
    public String message;
}
