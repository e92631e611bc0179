/*
 * Sets DangAnActivity's search box and sends search-button taps to searchClick, on top of the
 * views the PagedListActivity binding handles. unbind clears this class's field and listener
 * first, then lets the base binding clear its own.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.bralevel.driver.ui.activity.base.PagedListActivity_ViewBinding;

/**
 * Binds the views of DangAnActivity and routes their taps; unbind releases them.
 */
public class DangAnActivity_ViewBinding extends PagedListActivity_ViewBinding {
  private DangAnActivity target;

  private View viewTvSearch;

  public DangAnActivity_ViewBinding(DangAnActivity target) {
    // The view search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DangAnActivity_ViewBinding(final DangAnActivity target, View source) {
    // The base paged-list views are bound first.
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'searchClick'");
    viewTvSearch = view;
    // Further taps are dropped until a runnable posted after the first tap has run, so taps queued
    // together start one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  public void unbind() {
    DangAnActivity target = this.target;
    // A second unbind throws instead of clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    // Removing the listener stops the search button from holding on to the activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    super.unbind();
  }
}
