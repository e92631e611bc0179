// Stand-in for azhon appupdate (com.azhon.appupdate), which no registry serves: downloads the APK
// at the URL with OkHttp into the app's external (else internal) cache dir on a background
// thread, telling the listener on the main thread.
package com.azhon.appupdate.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    private static final int NOTIFICATION_ID = 1011;
    private static DownloadManager instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private String apkName;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private boolean downloading;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** The notification's icon. */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** Starts the download unless one is under way. */
    public void download() {
        if (downloading) {
            return;
        }
        downloading = true;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apk = new File(dir, apkName);
        OnDownloadListener listener = configuration.getOnDownloadListener();
        NotificationCompat.Builder notification = configuration.isShowNotification() ? notification() : null;
        main.post(listener::start);
        // The download runs on a bare thread started right here, tied to the app's process; the
        // library instead starts its own download service and downloads from there.
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                int max = (int) response.body().contentLength();
                int progress = 0;
                int shown = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                        progress += read;
                        int percent = max > 0 ? (int) (progress * 100L / max) : -1;
                        if (percent != shown || max <= 0) {
                            shown = percent;
                            int now = progress;
                            main.post(() -> {
                                listener.downloading(max, now);
                                if (notification != null && max > 0) {
                                    notify(notification.setProgress(max, now, false));
                                }
                            });
                        }
                    }
                }
                main.post(() -> {
                    downloading = false;
                    if (notification != null) {
                        notify(notification.setContentText(apk.getName()).setProgress(0, 0, false).setAutoCancel(true));
                    }
                    listener.done(apk);
                    if (configuration.isJumpInstallPage()) {
                        AppUtils.installApp(apk);
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    downloading = false;
                    if (notification != null) {
                        notificationManager().cancel(NOTIFICATION_ID);
                    }
                    listener.error(e);
                });
            }
        }).start();
    }

    private NotificationCompat.Builder notification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager().createNotificationChannel(
                    new NotificationChannel("appupdate", "下载", NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, "appupdate")
                .setSmallIcon(smallIcon)
                .setContentTitle(apkName)
                .setOnlyAlertOnce(true);
    }

    private void notify(NotificationCompat.Builder builder) {
        notificationManager().notify(NOTIFICATION_ID, builder.build());
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
