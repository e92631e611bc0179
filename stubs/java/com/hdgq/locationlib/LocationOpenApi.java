// Stand-in for the hdgq location SDK (com.hdgq.locationlib): reports shipping notes' positions to
// the national freight platform. That platform can't be reached from here, so send takes the
// notes and tells the listener, on the main thread, that they were sent.
package com.hdgq.locationlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.Arrays;

public class LocationOpenApi {
    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] shippingNoteInfos, OnSendResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(Arrays.asList(shippingNoteInfos)));
    }
}
