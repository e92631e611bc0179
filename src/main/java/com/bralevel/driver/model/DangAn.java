/*
 * Reply whose result wraps a page of agreements, each with a name, number, creation time and
 * document URL.
 */
package com.bralevel.driver.model;

import java.util.List;

/**
 * A page of records.
 */
public class DangAn {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String agreementName;
            public String agreementNumber;
            public String createTime;
            public String agreementUrl;
        }
    }
}
