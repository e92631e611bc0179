/*
 * Reply whose result carries one string, the policyUrl.
 */
package com.bralevel.driver.model;

public class GetTouBaoUrl {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String policyUrl;
    }
}
