/*
 * Reply holding a tree of titled items.
 */
package com.bralevel.driver.bean;

import java.util.List;

/**
 * The cargo types.
 */
public class HuoWuLeiXing {
    public int code;
    public String message;
    public List<ResultBean> result;

    public static class ResultBean {
        public String id;
        public String title;
        /**
         * Reuses ResultBean, so items nest to any depth and are walked recursively.
         */
        public List<ResultBean> children;
    }
}
