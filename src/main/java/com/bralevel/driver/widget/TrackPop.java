package com.bralevel.driver.widget;

import android.content.Context;
import android.widget.TextView;

import com.bralevel.driver.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * A place on the way. No map is drawn: the place is shown with its coordinates.
 */
public class TrackPop extends CenterPopupView {
    String place;

    public TrackPop(Context context, String latitude, String longitude, String address) {
        super(context);
        place = address + "(" + latitude + ", " + longitude + ")";
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_track;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_address)).setText(place);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }
}
