/*
 * Opens the PictureSelector gallery for a single image, returning on the first tap, and hands the
 * caller one file path. Luban compresses the chosen image in the compress engine. The engine's
 * callback reports the compressed file, or null on failure. The result listener passes the
 * compressed path when the media is marked compressed, otherwise the real path. Cancelling calls
 * nothing.
 */
package com.bralevel.driver.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * One photo from the gallery, compressed with Luban (files under 100 KB stay as they are), handed
 * on as the path of the file to upload.
 */
public class PhotoPicker {
    /**
     * Receives the path of the picked image, which may be compressed.
     */
    public interface OnPhoto {
        void onPhoto(String path);
    }

    public static void pick(AppCompatActivity activity, OnPhoto onPhoto) {
        // ignoreBy(100) leaves files under 100 KB uncompressed. The rename listener gives each
        // output a fresh CMP_ name from DateUtils and keeps the source extension: a/b.png keeps
        // .png. The extension is taken from the last dot in the whole path, and a path with no dot
        // gets .jpg.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine((CompressFileEngine) (context, source, call) -> Luban.with(context).load(source).ignoreBy(100)
                        .setRenameListener(filePath -> DateUtils.getCreateFileName("CMP_")
                                + (filePath.lastIndexOf('.') != -1 ? filePath.substring(filePath.lastIndexOf('.')) : ".jpg"))
                        .setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String path, File compressFile) {
                                // Hands back the source together with the absolute path of the
                                // compressed file.
                                call.onCallback(path, compressFile.getAbsolutePath());
                            }

                            @Override
                            public void onError(String path, Throwable e) {
                                // A null compressed path leaves the media uncompressed, so
                                // onResult falls back to its real path.
                                call.onCallback(path, null);
                            }
                        }).launch())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Single mode with direct return yields one item, so only index 0 is read.
                        onPhoto.onPhoto(result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
