/*
 * Reply whose result carries a licence's driving type and its validity term, both kept as text.
 */
package com.bralevel.driver.bean;

public class DriverLisenceResultBean {
    public int code;
    public String message;
    public ResultBean result;

    /** What the driving licence shows. */
    public static class ResultBean {
        public String driveType;
        public String validTerm;
    }
}
