/*
 * Maps the reply with the cargo hall's filter options. It holds two option lists, waybill types
 * and loading-date labels, and both use the same ItemBean value/text pair, so one adapter can show
 * either list.
 */
package com.bralevel.driver.model;

import java.util.List;

/**
 * The cargo hall's filter choices.
 */
public class ShaiXuan {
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
        /**
         * Either list is null, not empty, when the reply leaves it out.
         */
        private List<ItemBean> waybillTypes;
        private List<ItemBean> loadingDateLabels;

        public List<ItemBean> getWaybillTypes() {
            return waybillTypes;
        }

        public List<ItemBean> getLoadingDateLabels() {
            return loadingDateLabels;
        }
    }

    /** A choice: the value sent and the text shown. */
    public static class ItemBean {
        /**
         * Both parts are strings, so a numeric value is compared and sent as text.
         */
        private String value;
        private String itemText;

        public String getValue() {
            return value;
        }

        public String getItemText() {
            return itemText;
        }
    }
}
