/*
 * Reply whose result carries the new order's id, its number and the price to pay.
 */
package com.bralevel.driver.bean;

/**
 * The order just placed.
 */
public class ShoppingOrderResultBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String id;
        public String orderNumber;
        public String payPrice;
    }
}
