/*
 * Finds the eight order text views in a root view, stores them in OrderInfoActivity's fields and
 * wires a tap on the fee view to feeClick. The fee view is also held here, so unbind can remove
 * its listener after the activity's fields are nulled. unbind runs once and throws on a second
 * call.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of OrderInfoActivity and routes their taps; unbind releases them.
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  /**
   * Held so unbind can detach the fee listener after the activity's tvFee is nulled.
   */
  private View viewTvFee;

  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Views without a tap are found and cast in one call, which throws if the id is missing or the
    // type differs.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tvRoute'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvLoadingAddress = Utils.findRequiredViewAsType(source, R.id.tv_loading_address, "field 'tvLoadingAddress'", TextView.class);
    target.tvUnloadAddress = Utils.findRequiredViewAsType(source, R.id.tv_unload_address, "field 'tvUnloadAddress'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    // The fee view is found untyped, cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_fee, "field 'tvFee' and method 'feeClick'");
    target.tvFee = Utils.castView(view, R.id.tv_fee, "field 'tvFee'", TextView.class);
    viewTvFee = view;
    // DebouncingOnClickListener drops a tap that follows an earlier one too quickly, so a fast
    // double tap does not send two presenter calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feeClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvRoute = null;
    target.tvTime = null;
    target.tvGoods = null;
    target.tvLoadingAddress = null;
    target.tvUnloadAddress = null;
    target.tvDriver = null;
    target.tvFee = null;

    // The listener is removed last, through the view held here, because the activity's field is
    // already null.
    viewTvFee.setOnClickListener(null);
    viewTvFee = null;
  }
}
