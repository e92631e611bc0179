/*
 * Wires SettlePop's confirm button to confirmClick through a debouncing listener, so a second tap
 * before the main looper re-enables clicks is ignored. unbind detaches that listener, once.
 */
package com.bralevel.driver.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of SettlePop and routes their taps; unbind releases them.
 */
public class SettlePop_ViewBinding implements Unbinder {
  private SettlePop target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View viewTvConfirm;

  public SettlePop_ViewBinding(SettlePop target) {
    this(target, target);
  }

  public SettlePop_ViewBinding(final SettlePop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirmClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettlePop target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
