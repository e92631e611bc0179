package com.bralevel.driver.model;

public class CheXingCheChang {
    private int code;

    public int getCode() {
        return code;
    }
}
