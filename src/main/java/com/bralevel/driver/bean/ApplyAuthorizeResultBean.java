package com.bralevel.driver.bean;

/**
 * Reply of the payment-authorization request: the page to open, or a message.
 */
public class ApplyAuthorizeResultBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String backUrl;
        public String resultMsg;
    }
}
