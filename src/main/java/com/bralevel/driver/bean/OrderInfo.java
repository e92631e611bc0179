/*
 * Reply whose result groups four parts of one waybill: the assigned driver and vehicle, the
 * order's route, dates and goods, the transport note's number, and a list of fee entries.
 */
package com.bralevel.driver.bean;

import java.util.List;

/**
 * One waybill's details: the order, the driver and vehicle, and the state of each fee.
 */
public class OrderInfo {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public DriverVehicleVOBean driverVehicleVO;
        public TmsOrderDetailVOBean tmsOrderDetailVO;
        public TmsTransportNoteDetailVOBean tmsTransportNoteDetailVO;
        /**
         * A list rather than one object, so each fee keeps its own button state, amounts and audit
         * status.
         */
        public List<FeeStatusBean> feeStatus;

        public static class DriverVehicleVOBean {
            public String phone;
            public String driverName;
            public String vehicleLicenseNumber;
            public String driverAvatar;
        }

        public static class TmsOrderDetailVOBean {
            /**
             * The route title comes in two pieces, a left and a right end, held apart.
             */
            public String lineTitleLeft;
            public String lineTitleRight;
            /**
             * Date and time are separate strings for both loading and unloading; a full moment
             * needs both.
             */
            public String loadingDate;
            public String unloadingData;
            public String loadingTime;
            public String unloadingTime;
            public String goodsType;
            public String goodsName;
            public String goodsUntis;
            public String goodsWeight;
            public String loadingAddress;
            public String unloadAddress;
        }

        public static class TmsTransportNoteDetailVOBean {
            public String transportationNumber;
        }

        public static class FeeStatusBean {
            public int buttonState;
            /**
             * Every amount here is text, so parse it before comparing or summing.
             */
            public String amount;
            public String notPaidFee;
            public String refusalReasons;
            public String totalFee;
            public int tonglianAuditStatus;
        }
    }
}
