package com.bralevel.driver.bean;

/**
 * The push message sent when the account logs in on another device: that device's id.
 */
public class KickMessageBean {
    public String content;
}
