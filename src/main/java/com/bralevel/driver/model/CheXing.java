/*
 * Reply whose result wraps records, each pairing an id with its display text.
 */
package com.bralevel.driver.model;

import java.util.List;

/**
 * The items of a dictionary.
 */
public class CheXing {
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
