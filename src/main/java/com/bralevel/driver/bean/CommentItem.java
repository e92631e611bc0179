/*
 * Reply whose result is a flat list of items, each pairing an id with its text.
 */
package com.bralevel.driver.bean;

import java.util.List;

public class CommentItem {
    public int code;
    public String message;
    public List<ResultBean> result;

    public static class ResultBean {
        public String id;
        public String itemText;
    }
}
