/*
 * Finds the five status tabs, the refresh layout and the list in a root view, stores them in
 * MyShoppingOrderActivity's fields and routes a tap on any tab to onViewClicked with the tapped
 * view. Each tab view is also held here, so unbind can still remove its listener after the
 * activity's fields are nulled. unbind is allowed once; a second call throws.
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
 * Binds the views of MyShoppingOrderActivity and routes their taps; unbind releases them.
 */
public class MyShoppingOrderActivity_ViewBinding implements Unbinder {
  private MyShoppingOrderActivity target;

  /**
   * These five hold the tab views for unbind, since the activity's own fields are nulled before
   * the listeners are removed.
   */
  private View viewTvAll;
  private View viewTvUnpay;
  private View viewTvUnship;
  private View viewTvUnreceive;
  private View viewTvFinish;

  public MyShoppingOrderActivity_ViewBinding(MyShoppingOrderActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyShoppingOrderActivity_ViewBinding(final MyShoppingOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each tab is found untyped, cast for the field, then reused for the listener. A missing id or
    // a view that is not a TextView throws with the field and method named.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    // DebouncingOnClickListener drops a tap that follows an earlier one too quickly, so a fast
    // double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the view itself, which onViewClicked matches by identity to pick the status.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unpay, "field 'tvUnpay' and method 'onViewClicked'");
    target.tvUnpay = Utils.castView(view, R.id.tv_unpay, "field 'tvUnpay'", TextView.class);
    viewTvUnpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unship, "field 'tvUnship' and method 'onViewClicked'");
    target.tvUnship = Utils.castView(view, R.id.tv_unship, "field 'tvUnship'", TextView.class);
    viewTvUnship = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unreceive, "field 'tvUnreceive' and method 'onViewClicked'");
    target.tvUnreceive = Utils.castView(view, R.id.tv_unreceive, "field 'tvUnreceive'", TextView.class);
    viewTvUnreceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    viewTvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout and list take no taps, so they are found and cast in one call.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyShoppingOrderActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of the bound fields from the activity throws NullPointerException.
    target.tvAll = null;
    target.tvUnpay = null;
    target.tvUnship = null;
    target.tvUnreceive = null;
    target.tvFinish = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Detaching the listeners ends the views' reference to the activity through the anonymous
    // listeners.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvUnpay.setOnClickListener(null);
    viewTvUnpay = null;
    viewTvUnship.setOnClickListener(null);
    viewTvUnship = null;
    viewTvUnreceive.setOnClickListener(null);
    viewTvUnreceive = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
  }
}
