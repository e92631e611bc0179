/*
 * Reply whose result describes one vehicle: its licence registration data and photos, transport
 * permit and business licence, weights, type and volume ids, captain id, axle name, and any
 * attached trailer as a TrailerInfoBean.
 */
package com.bralevel.driver.bean;

/**
 * One vehicle with its licence, permits and trailer.
 */
public class VehicleDetailBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String vehicleLicenseNumber;
        public String vehicleOwner;
        public String vehicleUseNature;
        public String vehicleIdentificationCode;
        public String certifyingAuthority;
        public String certifyingDate;
        public String engineNumber;
        public String brandModel;
        public String regDate;
        public String address;
        public String drivingPermitExpDate;
        public String drivingPermitImgUrl;
        public String drivingFrontImgUrl;
        public String drivingOtherImgUrl;
        public String drivingPermitNumber;
        public String transportPermitNumber;
        public String transportPermitExpDate;
        public String roadTransportBusinessLicenseNo;
        public String vehicleImgUrl;
        /**
         * This vehicle's weights drop the Kg suffix that the trailer's fields carry, though both
         * are text.
         */
        public String nuclearLoadWeight;
        public String vehicleTotalWeight;
        public String transportPermitImgUrl;
        public String vehicleTypeId;
        public String volumeId;
        public String motorcadeCaptainId;
        public String axlenumName;
        /**
         * The same type that is sent with vehicle requests, so a change to TrailerInfoBean changes
         * this reply's shape too.
         */
        public TrailerInfoBean tmsTrailerInfo;
    }
}
