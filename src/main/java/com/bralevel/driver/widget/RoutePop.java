package com.bralevel.driver.widget;

import android.content.Context;
import android.widget.TextView;

import com.bralevel.driver.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The route from the loading place to the unloading place. No map is drawn: the two places are
 * shown with their coordinates.
 */
public class RoutePop extends CenterPopupView {
    String start;
    String end;

    public RoutePop(Context context, String loadingLatitude, String loadingLongitude, String startAddress, String unloadLatitude, String unloadLongitude, String endAddress) {
        super(context);
        start = startAddress + "\n(" + loadingLatitude + ", " + loadingLongitude + ")";
        end = endAddress + "\n(" + unloadLatitude + ", " + unloadLongitude + ")";
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_route;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_start)).setText(start);
        ((TextView) findViewById(R.id.tv_end)).setText(end);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }
}
