/*
 * Reply whose result wraps one page of bid records, each giving its route ends, goods, offered
 * price with its unit, and creation time.
 */
package com.bralevel.driver.bean;

import java.util.List;

/**
 * A page of the driver's bids.
 */
public class OfferedBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String loadingName;
            public String unloadName;
            public String goodsName;
            /**
             * Kept as text, so it must be parsed before any arithmetic.
             */
            public String offerPrice;
            public String unit;
            public String createTime;
        }
    }
}
