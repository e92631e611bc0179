/*
 * Binds a UseCouponActivity's recyclerView and refreshLayout fields to views in its layout, and
 * clears them again in unbind. The one-argument constructor searches from the activity window's
 * decor view, so the content view must already be set. Either lookup throws if its id is missing
 * or the view is of another class, and a second unbind throws IllegalStateException.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UseCouponActivity_ViewBinding implements Unbinder {
  private UseCouponActivity target;

  public UseCouponActivity_ViewBinding(UseCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UseCouponActivity_ViewBinding(UseCouponActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UseCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
