/*
 * Holds a trailer's data and is built through three constructors: one for the transport permit
 * alone, one for the licence fields without a permit, and a full one that the second delegates to.
 * No no-argument constructor is declared, so every instance made in code comes from one of these
 * three.
 */
package com.bralevel.driver.bean;

/**
 * A trailer's licence and permit, as stored with its vehicle and sent with vehicle and
 * certification requests.
 */
public class TrailerInfoBean {
    public String id;
    public String drivingPermitImgUrl;
    public String drivingFrontImgUrl;
    public String vehicleLicenseNumber;
    public String vehicleTypeId;
    /**
     * Weights are text even though their names end in Kg; no unit conversion happens here.
     */
    public String vehicleTotalWeightKg;
    public String nuclearLoadWeightKg;
    public String vehicleLicenseColorId;
    public String transportPermitNumber;
    public String transportPermitImgUrl;
    public String drivingPermitExpDate;

    /**
     * Sets only id and the permit's number and photo; every licence field stays null.
     */
    public TrailerInfoBean(String id, String transportPermitNumber, String transportPermitImgUrl) {
        this.id = id;
        this.transportPermitNumber = transportPermitNumber;
        this.transportPermitImgUrl = transportPermitImgUrl;
    }

    /**
     * Delegates to the full constructor with transportPermitNumber and transportPermitImgUrl
     * passed as null, so only the licence side is filled.
     */
    public TrailerInfoBean(String id, String drivingPermitImgUrl, String drivingFrontImgUrl, String vehicleLicenseNumber,
                           String vehicleTypeId, String vehicleTotalWeightKg, String nuclearLoadWeightKg,
                           String vehicleLicenseColorId, String drivingPermitExpDate) {
        this(id, drivingPermitImgUrl, drivingFrontImgUrl, vehicleLicenseNumber, vehicleTypeId, vehicleTotalWeightKg,
                nuclearLoadWeightKg, vehicleLicenseColorId, null, null, drivingPermitExpDate);
    }

    /**
     * Assigns all eleven fields from its arguments in declaration order. The parameters are
     * adjacent Strings, so swapping two still compiles; callers must match this exact order.
     */
    public TrailerInfoBean(String id, String drivingPermitImgUrl, String drivingFrontImgUrl, String vehicleLicenseNumber,
                           String vehicleTypeId, String vehicleTotalWeightKg, String nuclearLoadWeightKg,
                           String vehicleLicenseColorId, String transportPermitNumber, String transportPermitImgUrl,
                           String drivingPermitExpDate) {
        this.id = id;
        this.drivingPermitImgUrl = drivingPermitImgUrl;
        this.drivingFrontImgUrl = drivingFrontImgUrl;
        this.vehicleLicenseNumber = vehicleLicenseNumber;
        this.vehicleTypeId = vehicleTypeId;
        this.vehicleTotalWeightKg = vehicleTotalWeightKg;
        this.nuclearLoadWeightKg = nuclearLoadWeightKg;
        this.vehicleLicenseColorId = vehicleLicenseColorId;
        this.transportPermitNumber = transportPermitNumber;
        this.transportPermitImgUrl = transportPermitImgUrl;
        this.drivingPermitExpDate = drivingPermitExpDate;
    }
}
