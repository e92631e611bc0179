package com.bralevel.driver.bean;

/**
 * The cargo types.
 */
public class HuoWuLeiXing {
    public static class ResultBean {
    }
}
