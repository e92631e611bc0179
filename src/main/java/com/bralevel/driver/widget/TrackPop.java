package com.bralevel.driver.widget;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

// SKELETON: stands here until its issue writes the popup.
public class TrackPop extends CenterPopupView {
    public TrackPop(Context context, String latitude, String longitude, String address) {
        super(context);
    }
}
