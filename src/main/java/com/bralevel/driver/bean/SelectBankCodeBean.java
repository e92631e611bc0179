/*
 * Reply whose result wraps one page of records, each pairing a bank's long name with its code.
 */
package com.bralevel.driver.bean;

import java.util.List;

/**
 * A page of the banks' branch codes.
 */
public class SelectBankCodeBean {
    /**
     * Boxed Integer, unlike the int code of the other replies: it stays null until set, and
     * unboxing null throws.
     */
    public Integer code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String bankLname;
            public String bankCode;
        }
    }
}
