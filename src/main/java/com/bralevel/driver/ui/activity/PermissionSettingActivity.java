/*
 * Shows a screen with two actions: one opens the system prompt that asks to exempt this app from
 * battery optimizations, the other opens this app's details page in system settings so the user
 * can grant location access. Each time the screen resumes, it re-reads the exemption state from
 * PowerManager and restyles the battery button, so coming back from the system prompt updates the
 * button without any result callback.
 */
package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;

public class PermissionSettingActivity extends ToolBarActivity {

    @BindView(R.id.tv_ignore_battery)
    TextView tvIgnoreBattery;
    @BindView(R.id.tv_location_permission)
    TextView tvLocationPermission;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_permission_setting;
    }

    @Override
    protected CharSequence provideTitle() {
        return "权限设置";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
    }

    @Override
    public void initListeners() {

    }


    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @OnClick({R.id.tv_ignore_battery, R.id.tv_location_permission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ignore_battery:
                //请求将应用加入忽略电池优化的白名单
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                break;
            case R.id.tv_location_permission:
                // Opens this app's details page in system settings; no permission result comes
                // back to this screen, so nothing here refreshes the location label.
                PermissionUtils.launchAppDetailsSettings();
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        pm.isIgnoringBatteryOptimizations(getPackageName());
        // When already exempt, the button is shown as done and disabled so it cannot launch the
        // prompt again; otherwise it gets the themed style back and is re-enabled, because the
        // state can change while the screen is paused.
        if (pm.isIgnoringBatteryOptimizations(getPackageName())) {
            tvIgnoreBattery.setText("已开启");
            // A null background removes the shape_theme drawable set in the other branch.
            tvIgnoreBattery.setBackground(null);
            tvIgnoreBattery.setTextColor(getResources().getColor(R.color.gray_font_1));
            tvIgnoreBattery.setEnabled(false);
        } else {
            tvIgnoreBattery.setText("快速设置");
            tvIgnoreBattery.setBackgroundResource(R.drawable.shape_theme);
            tvIgnoreBattery.setTextColor(getResources().getColor(R.color.white));
            tvIgnoreBattery.setEnabled(true);
        }

    }
}
