package com.bralevel.driver.bean;

public class FaceSwiping {
    public int code;
    public String message;
    public ResultBean result;

    /** The started face-verification flow and the page where the driver does it. */
    public static class ResultBean {
        public String flowId;
        public String url;
    }
}
