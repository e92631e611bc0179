package com.bralevel.driver.widget;

import android.content.Context;

import com.bralevel.driver.ui.activity.MainActivity;
import com.lxj.xpopup.core.CenterPopupView;

// SKELETON: stands here until its issue writes the popup.
public class SettlePop extends CenterPopupView {
    public SettlePop(Context context, MainActivity mainActivity) {
        super(context);
    }
}
