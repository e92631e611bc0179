/*
 * Reply holding one page of the driver's feedback entries, each with its text, photos, creation
 * time and satisfaction grade.
 */
package com.bralevel.driver.bean;

import java.util.List;

public class FeedbackRecordBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        /**
         * Holds only this page's entries; the reply carries no total count.
         */
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String content;
            /** The photos' URLs, comma-separated. */
            public String imgUrl;
            public String createTime;
            /** 0 until evaluated, then 1 satisfied or 2 dissatisfied. */
            public int satisfactionGrade;
        }
    }
}
