/*
 * Reply whose result is a single value kept as text.
 */
package com.bralevel.driver.model;

public class HaoPingLv {
    public int code;
    public String message;
    public String result;
}
