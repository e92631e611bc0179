package com.bralevel.driver.widget;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

// SKELETON: stands here until its issue writes the popup.
public class RoutePop extends CenterPopupView {
    public RoutePop(Context context, String loadingLatitude, String loadingLongitude, String startAddress, String unloadLatitude, String unloadLongitude, String endAddress) {
        super(context);
    }
}
