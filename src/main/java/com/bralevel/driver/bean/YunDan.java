package com.bralevel.driver.bean;

import java.util.List;

/**
 * The driver's waybills: every one that matches the filters (the list has no pages).
 */
public class YunDan {
    public int code;
    public String message;
    public List<ResultBean> result;

    public static class ResultBean {
        public String id;
        public String transportationNumber;
        /** 0 pending, 1 unsigned, 2 in transit, 3 unpaid, 4 completed, 5 cancelled. */
        public int status;
        public String driverId;
        public String lineTitleLeft;
        public String lineTitleRight;
        public String loadingCode;
        public String unloadCode;
        public String goodsName;
        public String singleVehicleWeight;
        public String goodsUntis;
        public String loadingDate;
        public String companyName;
        public String freight;
        public String depositAmount;
        /** 0 held, 1 refunded, 2 deducted. */
        public int depositStatus;
        public String refusalReasons;
        public String receiptImgUrl;
        public String payeeName;
        public int isComment;
    }
}
