/*
 * Binds the two TextViews of PermissionSettingActivity from its view tree and routes clicks on
 * both to its onViewClicked, then undoes all of it in unbind. The binding must be created after
 * the layout is set, because findRequiredView throws when an id is missing. unbind works once
 * only: it nulls target and throws on a second call.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

public class PermissionSettingActivity_ViewBinding implements Unbinder {
  private PermissionSettingActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View tvIgnoreBatteryView;
  private View tvLocationPermissionView;

  public PermissionSettingActivity_ViewBinding(PermissionSettingActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionSettingActivity_ViewBinding(final PermissionSettingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ignore_battery, "field 'tvIgnoreBattery' and method 'onViewClicked'");
    target.tvIgnoreBattery = Utils.castView(view, R.id.tv_ignore_battery, "field 'tvIgnoreBattery'", TextView.class);
    tvIgnoreBatteryView = view;
    // DebouncingOnClickListener ignores a further click until the main thread has handled the
    // first one, so a quick double tap opens a settings screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_permission, "field 'tvLocationPermission' and method 'onViewClicked'");
    target.tvLocationPermission = Utils.castView(view, R.id.tv_location_permission, "field 'tvLocationPermission'", TextView.class);
    tvLocationPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionSettingActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIgnoreBattery = null;
    target.tvLocationPermission = null;

    // The anonymous listeners capture target, so removing them drops the views' references to the
    // activity.
    tvIgnoreBatteryView.setOnClickListener(null);
    tvIgnoreBatteryView = null;
    tvLocationPermissionView.setOnClickListener(null);
    tvLocationPermissionView = null;
  }
}
