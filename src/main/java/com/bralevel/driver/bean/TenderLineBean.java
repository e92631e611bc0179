/*
 * Reply whose result wraps a page of tenders, each with an id, a title and the issuing company's
 * name.
 */
package com.bralevel.driver.bean;

import java.util.List;

/**
 * A page of tenders in the bid pool.
 */
public class TenderLineBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String title;
            public String companyName;
        }
    }
}
