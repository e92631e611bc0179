package com.bralevel.driver.model;

/**
 * The payment service's answer for an order: payStatus 1 paid, 0 unpaid.
 */
public class PayRequest {
    public String orderNumber;
    public String payPrice;
    public int payStatus;
}
