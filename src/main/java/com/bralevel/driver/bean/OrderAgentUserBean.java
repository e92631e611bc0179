/*
 * Reply whose result wraps a list of records, each pairing an id with a real name and a phone
 * number.
 */
package com.bralevel.driver.bean;

import java.util.List;

/**
 * A page of users (drivers) to choose from.
 */
public class OrderAgentUserBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String realname;
            public String phone;
        }
    }
}
