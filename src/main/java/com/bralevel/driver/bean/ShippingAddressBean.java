package com.bralevel.driver.bean;

public class ShippingAddressBean {
    public int code;
    public String message;
}
