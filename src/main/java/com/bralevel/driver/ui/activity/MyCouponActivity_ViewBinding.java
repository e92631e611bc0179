/*
 * Finds the three status tabs, the refresh layout and the list in a root view, stores them in
 * MyCouponActivity's fields and sends taps on every tab to onViewClicked. The tab views are also
 * kept in this object's own fields, because unbind nulls the activity's fields first and still
 * needs the views to remove their listeners. unbind may run only once.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of MyCouponActivity and routes their taps; unbind releases them.
 */
public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field is cleared.
   */
  private View viewTvUnused;
  private View viewTvUsed;
  private View viewTvExpired;

  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    View view;
    // The view is found untyped first, then cast, so one lookup serves both the field and the
    // click listener. A missing id throws with both names in the message.
    view = Utils.findRequiredView(source, R.id.tv_unused, "field 'tvUnused' and method 'onViewClicked'");
    target.tvUnused = Utils.castView(view, R.id.tv_unused, "field 'tvUnused'", TextView.class);
    viewTvUnused = view;
    // DebouncingOnClickListener drops taps that follow an earlier one too quickly, so rapid taps
    // do not send several reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, which onViewClicked compares by identity against the tab
        // fields.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_used, "field 'tvUsed' and method 'onViewClicked'");
    target.tvUsed = Utils.castView(view, R.id.tv_used, "field 'tvUsed'", TextView.class);
    viewTvUsed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expired, "field 'tvExpired' and method 'onViewClicked'");
    target.tvExpired = Utils.castView(view, R.id.tv_expired, "field 'tvExpired'", TextView.class);
    viewTvExpired = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout and list take no taps, so they are looked up already typed.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnused = null;
    target.tvUsed = null;
    target.tvExpired = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    viewTvUnused.setOnClickListener(null);
    viewTvUnused = null;
    viewTvUsed.setOnClickListener(null);
    viewTvUsed = null;
    viewTvExpired.setOnClickListener(null);
    viewTvExpired = null;
  }
}
