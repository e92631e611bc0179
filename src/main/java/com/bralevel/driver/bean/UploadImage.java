package com.bralevel.driver.bean;

/**
 * Reply of an image upload: the stored file's URL.
 */
public class UploadImage {
    public int code;
    public String message;
    public String result;
}
