package com.bralevel.driver.bean;

/**
 * A page of the banks' branch codes.
 */
public class SelectBankCodeBean {
    public Integer code;
    public String message;
}
