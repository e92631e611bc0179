package com.bralevel.driver.bean;

/**
 * What a scanned cargo QR code holds.
 */
public class ScanResultBean {
    public int type;
    public String orderId;
}
