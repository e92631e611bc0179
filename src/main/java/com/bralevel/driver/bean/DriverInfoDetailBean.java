/*
 * Reply holding one driver's details: the identity card number and both photos, the licence with
 * its allowed driving type, photos and expiry date, and the work certificate with its own number,
 * photo and expiry date.
 */
package com.bralevel.driver.bean;

public class DriverInfoDetailBean {
    public int code;
    public String message;
    public ResultBean result;

    /** A driver of the fleet. */
    public static class ResultBean {
        public String driverName;
        public String phone;
        public String identificationNumber;
        public String identificationFrontImgUrl;
        public String identificationBackImgUrl;
        public String allowDrivingTypeId;
        public String allowDrivingType;
        public String driverLicenseImgUrl;
        public String driverLicenseFrontImgUrl;
        public String driverLicenseExpDate;
        public String workCertificateNumber;
        public String workCertificateImgUrl;
        public String workCertificateExpDate;
    }
}
