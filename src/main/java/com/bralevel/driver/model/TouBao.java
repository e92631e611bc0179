/*
 * Keeps only a reply's code and message, as public fields.
 */
package com.bralevel.driver.model;

public class TouBao {
    public int code;
    public String message;
}
