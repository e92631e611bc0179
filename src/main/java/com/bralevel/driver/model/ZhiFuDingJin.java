/*
 * Keeps only a reply's code and message, with no result.
 */
package com.bralevel.driver.model;

public class ZhiFuDingJin {
    public int code;
    public String message;
}
