/*
 * Looks up each of MyYunDanFragment's views by id, stores it in the fragment's fields and attaches
 * debounced click listeners that call tabClick or selectOrderClick. unbind nulls those fields and
 * removes the listeners. ButterKnife.bind in BaseFragment.onViewCreated creates the binding, and
 * BaseFragment.onDestroyView calls unbind, which works only once per binding.
 */
package com.bralevel.driver.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of MyYunDanFragment and routes their taps; unbind releases them.
 */
public class MyYunDanFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as spent.
   */
  private MyYunDanFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * own fields are nulled.
   */
  private View viewTvTab0;
  private View viewTvTab1;
  private View viewTvTab2;
  private View viewTvTab3;
  private View viewTvSelectOrder;

  public MyYunDanFragment_ViewBinding(final MyYunDanFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw, naming the field, if the id is missing from the layout, so a
    // wrong layout fails at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab0, "field 'tvTab0' and method 'tabClick'");
    target.tvTab0 = Utils.castView(view, R.id.tv_tab0, "field 'tvTab0'", TextView.class);
    viewTvTab0 = view;
    // DebouncingOnClickListener ignores taps that follow too closely on one already handled, so a
    // double tap does not switch sub-tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so that tabClick can read its tag.
        target.tabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'tabClick'");
    target.tvTab1 = Utils.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    viewTvTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'tabClick'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    viewTvTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'tabClick'");
    target.tvTab3 = Utils.castView(view, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    viewTvTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_order, "field 'tvSelectOrder' and method 'selectOrderClick'");
    target.tvSelectOrder = Utils.castView(view, R.id.tv_select_order, "field 'tvSelectOrder'", TextView.class);
    viewTvSelectOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOrderClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyYunDanFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tvTab0 = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvSelectOrder = null;

    // Listeners are cleared on the stored views because the fragment's fields were nulled above;
    // each anonymous listener also holds target until it is removed.
    viewTvTab0.setOnClickListener(null);
    viewTvTab0 = null;
    viewTvTab1.setOnClickListener(null);
    viewTvTab1 = null;
    viewTvTab2.setOnClickListener(null);
    viewTvTab2 = null;
    viewTvTab3.setOnClickListener(null);
    viewTvTab3 = null;
    viewTvSelectOrder.setOnClickListener(null);
    viewTvSelectOrder = null;
  }
}
