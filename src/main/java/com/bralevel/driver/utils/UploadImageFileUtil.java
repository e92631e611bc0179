package com.bralevel.driver.utils;

import com.bralevel.driver.bean.UploadImage;
import com.bralevel.driver.network.Net;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads an image to the backend's file store; the reply holds the stored file's URL.
 */
public class UploadImageFileUtil {

    public static void uploadSingleImageFile(String token, File file, Subscriber<UploadImage> subscriber) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        Net.getService().Upload(token, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
