/*
 * Reply with a code, a message, and a bank card's number and its bank's name.
 */
package com.bralevel.driver.bean;

public class BankCardOCRBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String bankCardNumber;
        public String bankName;
    }
}
