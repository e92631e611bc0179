/*
 * Looks up the nine display views of the order detail screen in a view tree and assigns them to
 * the activity's fields; no tap handlers are bound. unbind nulls the same fields and may run only
 * once.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the views of ShoppingOrderDetailActivity and routes their taps; unbind releases them.
 */
public class ShoppingOrderDetailActivity_ViewBinding implements Unbinder {
  private ShoppingOrderDetailActivity target;

  public ShoppingOrderDetailActivity_ViewBinding(ShoppingOrderDetailActivity target) {
    // Lookups start at the window's decor view, so this must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingOrderDetailActivity_ViewBinding(final ShoppingOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent or the view has another type.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingOrderDetailActivity target = this.target;
    // The first unbind clears target, so a repeat call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.tvStatus = null;
    target.tvNamePhone = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.tvTotalPrice = null;
    target.tvCouponPrice = null;
    target.tvPayPrice = null;
    target.tvOrderNumber = null;
    target.tvCreateTime = null;
  }
}
