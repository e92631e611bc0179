package com.bralevel.driver.utils;

import android.widget.Toast;

import com.bralevel.driver.bean.UploadImage;
import com.bralevel.driver.network.Net;
import com.bralevel.driver.ui.view.base.BaseView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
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

    /**
     * Uploads the image at path for the logged-in driver behind the screen's loading dialog. The
     * stored file's URL goes to uploaded, which closes the dialog when it is done with it; a
     * failure closes it and says so.
     */
    public static void upload(BaseView screen, String path, Action1<String> uploaded) {
        screen.showDialog();
        uploadSingleImageFile(new UserUtil(screen.getContext()).getUser().getResult().getToken(), new File(path),
                new Subscriber<UploadImage>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        screen.dismissDialog();
                        Toast.makeText(screen.getContext(), "图片上传失败，请重新上传", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(UploadImage uploadImage) {
                        uploaded.call(uploadImage.result);
                    }
                });
    }
}
