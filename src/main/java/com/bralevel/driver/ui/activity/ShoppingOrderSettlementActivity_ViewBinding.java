/*
 * Puts the settlement screen's order number, price and status text views into the activity's
 * fields. Taps on the pay button and the view-order button both go to one onViewClicked, which
 * gets the tapped view so it can tell them apart by id. Every lookup is required, so the
 * constructor must run after the activity's layout is set. unbind clears the fields and detaches
 * both listeners, and it may run only once.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of ShoppingOrderSettlementActivity and routes their taps; unbind releases them.
 */
public class ShoppingOrderSettlementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind call throw.
   */
  private ShoppingOrderSettlementActivity target;

  private View viewTvPay;
  private View viewTvLookOrder;

  public ShoppingOrderSettlementActivity_ViewBinding(ShoppingOrderSettlementActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingOrderSettlementActivity_ViewBinding(final ShoppingOrderSettlementActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    // Both buttons pass the tapped view to the same handler, which must branch on its id.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_order, "method 'onViewClicked'");
    viewTvLookOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingOrderSettlementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later unbind call fails at the check above.
    this.target = null;

    target.tvOrderNumber = null;
    target.tvPayPrice = null;
    target.tvPayStatus = null;

    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvLookOrder.setOnClickListener(null);
    viewTvLookOrder = null;
  }
}
