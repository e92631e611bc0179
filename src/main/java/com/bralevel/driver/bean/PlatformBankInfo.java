/*
 * Reply whose result gives the account holder's name, the card number, the branch name and the
 * contact line for a transfer.
 */
package com.bralevel.driver.bean;

/**
 * The platform's bank account for offline transfers.
 */
public class PlatformBankInfo {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String platformBankCertName;
        public String platformBankCardNo;
        public String platformBranchName;
        public String platformContactLine;
    }
}
