/*
 * Reply with only a status code and a message.
 */
package com.bralevel.driver.model;

public class ChongZhi {
    public int code;
    public String message;
}
