/*
 * Holds a licence-recognition reply in public fields: code and message at the top, and the licence
 * details read from the image nested in result.
 */
package com.bralevel.driver.model;

/**
 * What the driving licence OCR read.
 */
public class JiaShiZheng {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String driveType;
        public String issueDate;
        public String driverLicenseStartDate;
        public String validTerm;
    }
}
