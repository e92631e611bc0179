/*
 * Maps a status reply with code and message on top and the status nested in result. Callers reach
 * it as getResult().getStatus().
 */
package com.bralevel.driver.model;

public class RenZheng {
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

    /** The face-verification flow's state: status 1 passed, 0 not (yet). */
    public static class ResultBean {
        /**
         * A missing status reads as 0, the same as not passed.
         */
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
