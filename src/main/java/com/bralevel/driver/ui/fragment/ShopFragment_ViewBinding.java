/*
 * Looks up ShopFragment's views by id into its fields and routes taps on the sort, search and cart
 * views to onViewClicked. unbind nulls those fields and detaches the listeners. ButterKnife.bind
 * in BaseFragment.onViewCreated creates the binding, and BaseFragment.onDestroyView calls unbind.
 */
package com.bralevel.driver.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of ShopFragment and routes their taps; unbind releases them.
 */
public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  /**
   * Only views with click listeners are kept, so that unbind can detach them.
   */
  private View viewTvSortPrice;
  private View viewTvSearch;
  private View viewTvCart;

  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if its id is absent from the layout, naming the field in the
    // message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sort_price, "field 'tvSortPrice' and method 'onViewClicked'");
    target.tvSortPrice = Utils.castView(view, R.id.tv_sort_price, "field 'tvSortPrice'", TextView.class);
    viewTvSortPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three taps share onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.rvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'rvFirst'", RecyclerView.class);
    target.rvSecond = Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'rvSecond'", RecyclerView.class);
    target.rvMerchant = Utils.findRequiredViewAsType(source, R.id.rv_merchant, "field 'rvMerchant'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // tv_search and tv_cart have no field in the fragment; they are held only here so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart, "method 'onViewClicked'");
    viewTvCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSortPrice = null;
    target.rvFirst = null;
    target.rvSecond = null;
    target.rvMerchant = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Clearing the listeners drops their captured reference to the fragment.
    viewTvSortPrice.setOnClickListener(null);
    viewTvSortPrice = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvCart.setOnClickListener(null);
    viewTvCart = null;
  }
}
