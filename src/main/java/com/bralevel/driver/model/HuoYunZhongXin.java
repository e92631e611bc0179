/*
 * Reply read only through getters: getResult, then getRecords, yields one page of orders. Each
 * record exposes its route titles, loading date and time, distance, goods, car type, load and
 * unload names and addresses, a QR code image, weight, unit price, deposit and three int codes. No
 * setters exist, so callers can change a parsed reply only through the list that getRecords
 * returns.
 */
package com.bralevel.driver.model;

import java.util.List;

/**
 * A page of the cargo hall's orders.
 */
public class HuoYunZhongXin {
    /**
     * Private fields with no setters; only code inside the class or reflection can assign them.
     */
    private int code;
    private String message;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<RecordsBean> records;

        /**
         * Returns the stored list itself, so adding or removing records through it changes this
         * reply.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String id;
            private String lineTitleLeft;
            private String lineTitleRight;
            /**
             * The loading moment is spread over three text fields, loadingDate, loadingDateDay and
             * loadingTime, and this class never joins them.
             */
            private String loadingDate;
            private String loadingDateDay;
            private String loadingTime;
            /**
             * Distance, weight, unit price and deposit are all text; parse them before comparing
             * or computing.
             */
            private String haulDistance;
            private String goodsType;
            private String goodsName;
            private String goodsUntis;
            private String carTypeName;
            private String loadingName;
            private String unloadName;
            private String loadingAddress;
            private String unloadAddress;
            private String qrCodeImgUrl;
            private String singleVehicleWeight;
            private String transportationUnitPrice;
            private String depositAmount;
            /**
             * Three int codes whose values are not spelled out here; each reads 0 while unset, by
             * Java's default.
             */
            private int waybillType;
            private int isLongOrder;
            private int radioValue;

            public String getId() {
                return id;
            }

            public String getLineTitleLeft() {
                return lineTitleLeft;
            }

            public String getLineTitleRight() {
                return lineTitleRight;
            }

            public String getLoadingDate() {
                return loadingDate;
            }

            public String getLoadingDateDay() {
                return loadingDateDay;
            }

            public String getLoadingTime() {
                return loadingTime;
            }

            public String getHaulDistance() {
                return haulDistance;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsUntis() {
                return goodsUntis;
            }

            public String getCarTypeName() {
                return carTypeName;
            }

            public String getLoadingName() {
                return loadingName;
            }

            public String getUnloadName() {
                return unloadName;
            }

            public String getLoadingAddress() {
                return loadingAddress;
            }

            public String getUnloadAddress() {
                return unloadAddress;
            }

            public String getQrCodeImgUrl() {
                return qrCodeImgUrl;
            }

            public String getSingleVehicleWeight() {
                return singleVehicleWeight;
            }

            public String getTransportationUnitPrice() {
                return transportationUnitPrice;
            }

            public String getDepositAmount() {
                return depositAmount;
            }

            /**
             * Returns the raw int, so callers must compare it against the codes themselves.
             */
            public int getWaybillType() {
                return waybillType;
            }

            public int getIsLongOrder() {
                return isLongOrder;
            }

            public int getRadioValue() {
                return radioValue;
            }
        }
    }
}
