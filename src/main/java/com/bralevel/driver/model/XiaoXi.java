/*
 * Maps one page of messages, each with an id, title, content, creation time and read status.
 */
package com.bralevel.driver.model;

import java.util.List;

/**
 * A page of records.
 */
public class XiaoXi {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String title;
            public String content;
            public String createTime;
            /**
             * readStatus is an int and reads 0 when the reply omits it.
             */
            public int readStatus;
        }
    }
}
