package com.bralevel.driver.bean;

public class IdCard {
    public int code;
    public String message;
    public ResultBean result;

    /** What the ID card's photos show. */
    public static class ResultBean {
        public String name;
        public String idNo;
    }
}
