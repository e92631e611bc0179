package com.bralevel.driver.model;

/**
 * The latest app version for drivers, where to get it and whether updating is forced.
 */
public class BanBenHao {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String androidDriverVersion;
        public String androidDriverUpdateAddress;
        public String androidDriverUpdateContent;
        public int androidDriverUpdate;
    }
}
