/*
 * Reply read only through getters: getResult, then getRecords, yields the page's routes, each with
 * an id and its loading and unloading names.
 */
package com.bralevel.driver.model;

import java.util.List;

/**
 * A page of the driver's frequent routes.
 */
public class ChangYongXianLu {
    /**
     * Private with getters only and no setters, so code outside the class cannot assign these
     * fields directly.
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
         * Returns the held list itself, not a copy, so changes the caller makes to it show in this
         * object.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String id;
            private String loadingName;
            private String unloadName;

            public String getId() {
                return id;
            }

            public String getLoadingName() {
                return loadingName;
            }

            public String getUnloadName() {
                return unloadName;
            }
        }
    }
}
