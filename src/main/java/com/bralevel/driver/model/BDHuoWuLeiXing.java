/*
 * Reply holding only a list of items, each pairing an id with its text.
 */
package com.bralevel.driver.model;

import java.util.List;

public class BDHuoWuLeiXing {
    public List<ResultBean> result;

    public static class ResultBean {
        public String id;
        public String itemText;
    }
}
