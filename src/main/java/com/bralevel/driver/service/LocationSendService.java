/*
 * Sends shipping-note records through LocationOpenApi and then keeps resending them on a timer.
 * Work arrives through enqueueWork with a JSON list of ShippingNoteInfo under the extra "data".
 * onHandleWork parses that list and calls send with the vehicle plate and driver name from the Own
 * record in userUtil, which onCreate sets up. On success, an alarm rebroadcasts a copy of the same
 * intent to LocationSendReceiver, which enqueues it here again.
 */
package com.bralevel.driver.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.bralevel.driver.utils.UserUtil;

import java.util.List;

public class LocationSendService extends JobIntentService {
    /**
     * Also serves as the PendingIntent request code in onSuccess.
     */
    static final int JOB_ID = 1000;
    UserUtil userUtil;

    static void enqueueWork(Context context, Intent intent) {

        enqueueWork(context, LocationSendService.class, JOB_ID, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        userUtil = new UserUtil(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Parsing and the send call run on the main thread instead of the JobIntentService worker
        // thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<ShippingNoteInfo> shippingNoteInfos =
                        GsonUtils.fromJson(intent.getStringExtra("data"),new TypeToken<List<ShippingNoteInfo>>(){}.getType());
                LocationOpenApi.send(LocationSendService.this, userUtil.getOwn().getResult().getVehicleLicenseNumber(), userUtil.getOwn().getResult().getDriverName(), "", shippingNoteInfos.toArray(new ShippingNoteInfo[shippingNoteInfos.size()]), new OnSendResultListener() {
                    @Override
                    public void onFailure(String errorCode, String errorMsg, List<ShippingNoteInfo> list) {
                        // A failure is only logged; no alarm is set or changed.
                        LogUtils.d(errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        LogUtils.d("success");
                        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        // The same request code and target with FLAG_UPDATE_CURRENT reuse one
                        // PendingIntent and refresh its extras, so a later success replaces the
                        // alarm instead of adding another.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(LocationSendService.this, JOB_ID, new Intent(intent).setClass(LocationSendService.this, LocationSendReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
                        // The first broadcast is due at once, and the first note's interval is the
                        // repeat period in milliseconds; for example, 60000 repeats once a minute,
                        // and ELAPSED_REALTIME alarms do not wake the device.
                        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), list.get(0).getInterval(), pendingIntent);
                    }
                });
            }
        });
    }
}
