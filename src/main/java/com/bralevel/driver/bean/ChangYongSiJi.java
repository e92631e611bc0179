package com.bralevel.driver.bean;

import java.util.List;

/**
 * A page of drivers to choose from.
 */
public class ChangYongSiJi {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String driverId;
            public String driverName;
            public String phone;
            /** A member: 1 in the fleet, 0 removed; an invitation: 0 waiting, 1 agreed, 2 refused. */
            public int status;
            public String vehicleLicenseNumber;
            /** Chosen in the list; kept on the client. */
            public boolean isChecked;
        }
    }
}
