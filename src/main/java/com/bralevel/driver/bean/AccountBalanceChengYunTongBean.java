package com.bralevel.driver.bean;

import java.util.List;

/**
 * The driver's ChengYunTong accounts, one per platform company.
 */
public class AccountBalanceChengYunTongBean {
    public int code;
    public String message;
    public List<ResultDTO> result;

    public static class ResultDTO {
        public String platformCompanyName;
        public String banlance;
        public String sysOrgCode;
        /** 1 once the account is open. */
        public int accountStatus;
    }
}
