package com.bralevel.driver.bean;

public class MapMerchantListBean {
    public int code;
    public String message;
}
