/*
 * Maps the reply for a single cargo order as public fields. It covers the loading and unloading
 * points with names, addresses and coordinates, the shipper and company, the goods, the vehicle
 * type, pricing and display flags.
 */
package com.bralevel.driver.model;

/**
 * One cargo order's details.
 */
public class QueryById {
    /**
     * code is a boxed Integer, unlike the int codes of the other models here, so it stays null
     * when the reply carries no code.
     */
    public Integer code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String phone;
        public String loadingName;
        public String unloadName;
        public String loadingAddress;
        public String unloadAddress;
        /**
         * All four coordinates are kept as strings, so a caller needing numbers must parse them
         * first.
         */
        public String loadingLatitude;
        public String loadingLongitude;
        public String unloadLatitude;
        public String unloadLongitude;
        public String depositAmount;
        public String shipperName;
        public String companyName;
        public String transportCount;
        public String praiseNumber;
        public String haulDistance;
        public String goodsNumber;
        public String createTime;
        public String loadingDate;
        public String goodsType;
        public String goodsName;
        public String singleVehicleWeight;
        public String goodsUntis;
        public String carTypeName;
        public String radioValue;
        public String transportationUnitPrice;
        public String serviceRequire;
        public String remarks;
        public String createrAvatar;
        /**
         * The three isShow flags and waybillType are ints and read 0 when the reply leaves them
         * out.
         */
        public int isShowCompany;
        public int isShowName;
        public int isShowPhone;
        public int waybillType;
    }
}
