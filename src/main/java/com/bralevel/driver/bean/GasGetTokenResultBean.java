package com.bralevel.driver.bean;

/**
 * Reply of the gas platform's user-token call.
 */
public class GasGetTokenResultBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String token;
    }
}
