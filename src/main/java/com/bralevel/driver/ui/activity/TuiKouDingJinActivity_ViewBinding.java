/*
 * Binds the deposit screen's amount text and type radio group into the activity, and routes
 * confirm taps to confirmClick. unbind nulls both fields and removes the listener, and it throws
 * if the bindings were already cleared.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of TuiKouDingJinActivity and routes their taps; unbind releases them.
 */
public class TuiKouDingJinActivity_ViewBinding implements Unbinder {
  private TuiKouDingJinActivity target;

  /**
   * Kept so unbind can remove the listener from the confirm button.
   */
  private View viewTvConfirm;

  public TuiKouDingJinActivity_ViewBinding(TuiKouDingJinActivity target) {
    // Takes the decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public TuiKouDingJinActivity_ViewBinding(final TuiKouDingJinActivity target, View source) {
    this.target = target;

    View view;
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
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
    TuiKouDingJinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.rgType = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
