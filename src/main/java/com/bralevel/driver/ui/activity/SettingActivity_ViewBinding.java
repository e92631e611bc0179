/*
 * Fills SettingActivity's version text and attaches a debouncing click listener to each of seven
 * rows. Every listener calls onViewClicked with the tapped view, so the activity can switch on its
 * id. Each row's view is held in its own field only so unbind can detach that listener later.
 * unbind clears the target first, then the bound field, then every listener, and throws if called
 * twice.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of SettingActivity and routes their taps; unbind releases them.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewTvChangePassword;
  private View viewTvChangePhone;
  private View viewTvPermission;
  private View viewTvHelp;
  private View viewTvKefu;
  private View viewTvCancelAccount;
  private View viewTvLogout;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, lookups start from the window's decor view and cover the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting 'tvVersion' when the layout lacks tv_version or it is
    // not a TextView.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The quoted text appears in the exception if tv_change_password is missing, and names the
    // handler that needed it.
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onViewClicked'");
    viewTvChangePassword = view;
    // DebouncingOnClickListener drops a tap that arrives while a previous tap is still being
    // handled, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, which onViewClicked needs in order to tell the rows apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'onViewClicked'");
    viewTvChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_permission, "method 'onViewClicked'");
    viewTvPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    viewTvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    viewTvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel-account row uses the same debounce, so a fast double tap does not raise two
    // confirm popups.
    view = Utils.findRequiredView(source, R.id.tv_cancel_account, "method 'onViewClicked'");
    viewTvCancelAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // The first unbind nulls target, so a repeat call fails here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field stops the activity from holding on to the view.
    target.tvVersion = null;

    // Removing each listener drops the anonymous class's reference to the captured activity.
    viewTvChangePassword.setOnClickListener(null);
    viewTvChangePassword = null;
    viewTvChangePhone.setOnClickListener(null);
    viewTvChangePhone = null;
    viewTvPermission.setOnClickListener(null);
    viewTvPermission = null;
    viewTvHelp.setOnClickListener(null);
    viewTvHelp = null;
    viewTvKefu.setOnClickListener(null);
    viewTvKefu = null;
    viewTvCancelAccount.setOnClickListener(null);
    viewTvCancelAccount = null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
  }
}
