/*
 * Reply whose result wraps a page of vehicles, each with an id, a licence plate number, a type
 * name and an audit status.
 */
package com.bralevel.driver.model;

import java.util.List;

/**
 * A page of records.
 */
public class CheLiangBiao {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String vehicleLicenseNumber;
            public String vehicleTypeName;
            /** 0 not certified, 1 passed, 2 failed, 3 under audit. */
            public int auditStatus;
        }
    }
}
