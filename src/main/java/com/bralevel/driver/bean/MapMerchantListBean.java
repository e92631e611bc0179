package com.bralevel.driver.bean;

import java.util.List;

/**
 * The merchants, nearest first, with their distance in km.
 */
public class MapMerchantListBean {
    public int code;
    public String message;
    public List<ResultBean> result;

    public static class ResultBean {
        public String merchantNum;
        public String merchantName;
        public String address;
        public String distance;
    }
}
