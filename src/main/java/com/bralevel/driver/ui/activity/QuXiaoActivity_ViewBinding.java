/*
 * Sets the cancel screen's list field and routes taps on the confirm view to confirmClick().
 * unbind() clears the field and that listener, and fails if it is called twice.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of QuXiaoActivity and routes their taps; unbind releases them.
 */
public class QuXiaoActivity_ViewBinding implements Unbinder {
  private QuXiaoActivity target;

  private View viewTvConfirm;

  public QuXiaoActivity_ViewBinding(QuXiaoActivity target) {
    // The decor view is searched, so both ids must be in the activity's layout, or the lookup
    // fails with the quoted description.
    this(target, target.getWindow().getDecorView());
  }

  public QuXiaoActivity_ViewBinding(final QuXiaoActivity target, View source) {
    this.target = target;

    View view;
    target.lvReason = Utils.findRequiredViewAsType(source, R.id.lv_reason, "field 'lvReason'", ListView.class);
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
    QuXiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvReason = null;

    // Removing the listener drops its reference to the activity.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
