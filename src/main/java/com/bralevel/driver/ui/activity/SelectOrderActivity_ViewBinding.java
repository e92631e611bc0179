/*
 * Wires SelectOrderActivity's search field and order list into its fields, and sends taps on the
 * search and next buttons to its searchclick and nextClick handlers. Every lookup is required, so
 * the layout must already be set on the activity when the constructor runs. unbind undoes the work
 * and may run only once.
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
 * Binds the views of SelectOrderActivity and routes their taps; unbind releases them.
 */
public class SelectOrderActivity_ViewBinding implements Unbinder {
  private SelectOrderActivity target;

  private View viewTvSearch;
  private View viewTvNext;

  public SelectOrderActivity_ViewBinding(SelectOrderActivity target) {
    // The one-argument form searches from the window's decor view, so ids anywhere in the
    // activity's layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  public SelectOrderActivity_ViewBinding(final SelectOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field or method if the id is
    // absent or has the wrong type, so a layout that drops a view fails here at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'searchclick'");
    // The view is kept so that unbind can detach its listener.
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'nextClick'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectOrderActivity target = this.target;
    // A second call throws, because the first call clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.lvOrder = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
