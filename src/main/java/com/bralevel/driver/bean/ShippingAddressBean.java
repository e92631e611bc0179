/*
 * Reply whose result wraps one page of receiving addresses, each with recipient, phone, county
 * code, location and street.
 */
package com.bralevel.driver.bean;

import java.util.List;

/**
 * One page of the driver's receiving addresses.
 */
public class ShippingAddressBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String receivingName;
            public String phone;
            public String countyCode;
            public String location;
            public String streetAddress;
            /**
             * Kept as a String, not a boolean, so compare its text rather than treating it as a
             * flag.
             */
            public String isDefault;
        }
    }
}
