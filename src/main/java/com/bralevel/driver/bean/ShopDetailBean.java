/*
 * Reply whose result describes one part by id, name, price, category and the merchant selling it.
 */
package com.bralevel.driver.bean;

/**
 * One shop part.
 */
public class ShopDetailBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String id;
        public String partsName;
        public String partsPrice;
        public String categoryName;
        public String merchantName;
    }
}
