package com.bralevel.driver.bean;

import java.util.List;

/**
 * The reasons a waybill may be cancelled for (a dictionary's items).
 */
public class CancleOrderMessge {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String itemText;
        }
    }
}
