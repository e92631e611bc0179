/*
 * Connects CheLiangGuanLiActivity's search box and refresh layout to its fields, and sends
 * search-button taps to tvSearchClick. This sits on top of the views the RecyclerViewActivity
 * binding handles. unbind clears this class's fields and listener first, then lets the base
 * binding clear its own.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.bralevel.driver.ui.activity.base.RecyclerViewActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of CheLiangGuanLiActivity and routes their taps; unbind releases them.
 */
public class CheLiangGuanLiActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private CheLiangGuanLiActivity target;

  private View viewTvSearch;

  public CheLiangGuanLiActivity_ViewBinding(CheLiangGuanLiActivity target) {
    // The one-argument form looks for the views in the activity's whole window, through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public CheLiangGuanLiActivity_ViewBinding(final CheLiangGuanLiActivity target, View source) {
    // The base list screen's views are bound first.
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'tvSearchClick'");
    viewTvSearch = view;
    // The debouncing listener drops further taps until a runnable posted after the first tap has
    // run, so taps queued together start one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    CheLiangGuanLiActivity target = this.target;
    // A second unbind fails at once instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.refreshLayout = null;

    // Removing the listener stops the button from holding on to the activity through target.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    super.unbind();
  }
}
