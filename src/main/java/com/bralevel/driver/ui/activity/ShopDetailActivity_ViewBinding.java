/*
 * Finds the five text views of the part screen and four tappable views in a view tree. Taps on
 * minus, plus, add-to-cart and buy are all forwarded to the activity's single onViewClicked
 * handler, which tells them apart by view id. Each tappable view is kept in its own field so
 * unbind can detach its listener. unbind also nulls the activity's view fields and can run only
 * once.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of ShopDetailActivity and routes their taps; unbind releases them.
 */
public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  /**
   * Held only so unbind can remove this view's listener; the same holds for the three fields
   * below.
   */
  private View viewTvMinus;
  private View viewTvPlus;
  private View viewTvAddCart;
  private View viewTvBuy;

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Lookups start at the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvMerchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // findRequiredView throws, naming onViewClicked, if the id is absent, so a layout without this
    // button fails when binding rather than on a tap.
    view = Utils.findRequiredView(source, R.id.tv_minus, "method 'onViewClicked'");
    viewTvMinus = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a fast double tap on plus reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plus, "method 'onViewClicked'");
    viewTvPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'onViewClicked'");
    viewTvAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvCategory = null;
    target.tvMerchant = null;
    target.tvNumber = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // activity.
    viewTvMinus.setOnClickListener(null);
    viewTvMinus = null;
    viewTvPlus.setOnClickListener(null);
    viewTvPlus = null;
    viewTvAddCart.setOnClickListener(null);
    viewTvAddCart = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
  }
}
