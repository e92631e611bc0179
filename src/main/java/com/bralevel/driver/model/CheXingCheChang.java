/*
 * Reply read through getters; its result gives two lists of filter items, both typed as
 * ShaiXuan.ItemBean, so any change to ItemBean alters both.
 */
package com.bralevel.driver.model;

import java.util.List;

/**
 * The car types and car lengths to filter the cargo hall by.
 */
public class CheXingCheChang {
    /**
     * There is no message field here, so only the code is available to check.
     */
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ShaiXuan.ItemBean> carTypes;
        private List<ShaiXuan.ItemBean> carLengths;

        public List<ShaiXuan.ItemBean> getCarTypes() {
            return carTypes;
        }

        public List<ShaiXuan.ItemBean> getCarLengths() {
            return carLengths;
        }
    }
}
