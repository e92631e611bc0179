/*
 * Reply whose result wraps a page of parts, each with id, name, price and merchant, without the
 * category that the detail reply adds.
 */
package com.bralevel.driver.bean;

import java.util.List;

/**
 * One page of shop parts.
 */
public class ShopListBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String partsName;
            public String partsPrice;
            public String merchantName;
        }
    }
}
