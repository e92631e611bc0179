/*
 * Binds the five display views of the order confirmation screen from a view tree. Taps on the
 * address row, the coupon row and the submit button all go to the activity's one onViewClicked
 * handler, which tells them apart by id. Each tappable view is stored so unbind can remove its
 * listener. unbind then nulls every bound field and throws if called a second time.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the views of ShoppingOrderConfirmActivity and routes their taps; unbind releases them.
 */
public class ShoppingOrderConfirmActivity_ViewBinding implements Unbinder {
  private ShoppingOrderConfirmActivity target;

  /**
   * Kept for unbind only, as are the two fields below.
   */
  private View viewRlAddress;
  private View viewRlCoupon;
  private View viewTvSubmit;

  public ShoppingOrderConfirmActivity_ViewBinding(ShoppingOrderConfirmActivity target) {
    // The content view must be set first, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingOrderConfirmActivity_ViewBinding(final ShoppingOrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // A missing id throws here, with onViewClicked named in the message.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onViewClicked'");
    viewRlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    // Debounced like the two rows, so a second tap arriving before the first is handled does not
    // reach onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingOrderConfirmActivity target = this.target;
    // The first unbind cleared target, so a second one fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressName = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.tvCoupon = null;
    target.tvTotalPrice = null;

    // Dropping the listeners releases the anonymous classes that capture the activity.
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewRlCoupon.setOnClickListener(null);
    viewRlCoupon = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
