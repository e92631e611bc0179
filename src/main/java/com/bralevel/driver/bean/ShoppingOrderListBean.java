package com.bralevel.driver.bean;

import java.util.List;

/**
 * One page of the driver's shop orders. status: 0 unpaid, 1 to ship, 2 shipped, 3 received,
 * 4 cancelled.
 */
public class ShoppingOrderListBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String orderNumber;
            public int status;
            public String payPrice;
            public List<ShoppingOrderConfirmBean.GoodsBean> goodsList;
        }
    }
}
