package com.bralevel.driver.bean;

import java.util.List;

/**
 * The parts to be ordered and their total, before the order is placed.
 */
public class ShoppingOrderConfirmBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String totalPrice;
        public List<GoodsBean> goodsList;
    }

    /** One part of an order, also in the order list and detail. */
    public static class GoodsBean {
        public String partsId;
        public String partsName;
        public String partsPrice;
        public String merchantName;
        public int number;
    }
}
