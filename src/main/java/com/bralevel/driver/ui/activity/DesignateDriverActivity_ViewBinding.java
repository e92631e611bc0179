/*
 * Assigns DesignateDriverActivity's search box and driver list from the given view. Search-button
 * taps go to searchclick and confirm-button taps go to confirmclick, each through a debouncing
 * listener. unbind nulls both fields, removes both listeners and refuses to run twice.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of DesignateDriverActivity and routes their taps; unbind releases them.
 */
public class DesignateDriverActivity_ViewBinding implements Unbinder {
  private DesignateDriverActivity target;

  private View viewTvSearch;
  private View viewTvConfirm;

  public DesignateDriverActivity_ViewBinding(DesignateDriverActivity target) {
    // The view search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DesignateDriverActivity_ViewBinding(final DesignateDriverActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvDriver = Utils.findRequiredViewAsType(source, R.id.lv_driver, "field 'lvDriver'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'searchclick'");
    viewTvSearch = view;
    // Further search taps are dropped until a runnable posted after the first tap has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirmclick'");
    viewTvConfirm = view;
    // The same debouncing applies to confirm, so taps queued together set the result and finish
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmclick();
      }
    });
  }

  @Override
  public void unbind() {
    DesignateDriverActivity target = this.target;
    // A second unbind throws instead of clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.lvDriver = null;

    // Removing both listeners stops the buttons from holding on to the activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
