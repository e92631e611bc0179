package com.bralevel.driver.bean;

import java.util.List;

/**
 * The companies a ChengYunTong account can be opened with.
 */
public class AuthorizeChengYunTongBean {
    public int code;
    public String message;
    public List<ResultDTO> result;

    public static class ResultDTO {
        public String platformCompanyName;
        public String sysOrgCode;
    }
}
