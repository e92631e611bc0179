/*
 * Holds an authentication reply read-only, since its fields have getters and no setters. The only
 * way to fill it is a parser that writes fields directly. Callers get the token through
 * getResult().getToken() and the user id through getSysUserVO().getId().
 */
package com.bralevel.driver.model;

/**
 * Reply of the login, register and forgotten-password calls: the token and the user's id.
 */
public class Login {
    private boolean success;
    private String message;
    private int code;
    private ResultBean result;
    private long timestamp;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static class ResultBean {
        private String token;
        /**
         * Of the user record only the id is mapped, so any other user fields in the reply are not
         * kept by this class.
         */
        private SysUserVOBean sysUserVO;

        public String getToken() {
            return token;
        }

        public SysUserVOBean getSysUserVO() {
            return sysUserVO;
        }

        public static class SysUserVOBean {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
