/*
 * Reply whose result wraps a page of records, each with a policy number, goods name, insured
 * amount, premium and creation time.
 */
package com.bralevel.driver.model;

import java.util.List;

/**
 * A page of records.
 */
public class BaoDan {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String policyNo;
            public String goodsName;
            /**
             * Amounts are text and must be parsed before any arithmetic.
             */
            public String insuredAmount;
            public String premium;
            public String createTime;
        }
    }
}
