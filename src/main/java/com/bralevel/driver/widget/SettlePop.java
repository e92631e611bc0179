/*
 * A centred popup on the pop_settle layout. Its confirm button opens the personal certification
 * screen through the MainActivity passed in, then closes the popup. ButterKnife binds the click in
 * onCreate, once the layout is in place.
 */
package com.bralevel.driver.widget;

import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.ui.activity.GeRenRenZhengActivity;
import com.bralevel.driver.ui.activity.MainActivity;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks a driver whose profile is incomplete to complete it: the certification screen.
 */
public class SettlePop extends CenterPopupView {
    /**
     * The screen that starts the certification activity; it is held for as long as the popup
     * lives.
     */
    private final MainActivity mainActivity;

    public SettlePop(Context context, MainActivity mainActivity) {
        super(context);
        this.mainActivity = mainActivity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_settle;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must follow super.onCreate, which puts the layout in place; before that the tv_confirm
        // lookup would fail.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_confirm)
    public void confirmClick() {
        // Uses the screen's startActivity(Class), which takes the class directly.
        mainActivity.startActivity(GeRenRenZhengActivity.class);
        dismiss();
    }
}
