package com.bralevel.driver.service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.bralevel.driver.ui.activity.MainActivity;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands a pushed message (its extras) to the main screen, which logs out when the account has
 * logged in on another device.
 */
public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).getData(intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
            }
        }
    }
}
