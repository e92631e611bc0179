package com.bralevel.driver.bean;

import java.util.List;

/**
 * A page of a tender's lines, each open to bids.
 */
public class OfferedListBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String loadingName;
            public String unloadName;
            public String goodsName;
            public String unit;
        }
    }
}
