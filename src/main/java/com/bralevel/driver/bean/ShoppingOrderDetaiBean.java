/*
 * Reply whose result gives one order's number, status, prices, creation time, recipient and
 * address, and its parts.
 */
package com.bralevel.driver.bean;

import java.util.List;

/**
 * One shop order.
 */
public class ShoppingOrderDetaiBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String orderNumber;
        public int status;
        public String totalPrice;
        public String couponPrice;
        public String payPrice;
        public String createTime;
        public String receivingName;
        public String phone;
        public String address;
        /**
         * Reuses the confirm screen's GoodsBean, so a change there changes this reply's shape too.
         */
        public List<ShoppingOrderConfirmBean.GoodsBean> goodsList;
    }
}
