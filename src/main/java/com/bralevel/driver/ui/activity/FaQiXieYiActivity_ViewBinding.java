/*
 * Binds FaQiXieYiActivity's six view fields from the given view. Taps on the initiate, confirm and
 * refuse buttons go to faqiClick, querenClick and juqianClick. tv_faqi is both a field and a click
 * target, so it is looked up once and used for both. The confirm and refuse buttons are kept only
 * for their listeners. unbind clears all six fields and all three listeners, and it throws if
 * called a second time.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of FaQiXieYiActivity and routes their taps; unbind releases them.
 */
public class FaQiXieYiActivity_ViewBinding implements Unbinder {
  private FaQiXieYiActivity target;

  private View viewTvFaqi;
  private View viewTvQueren;
  private View viewTvJuqian;

  public FaQiXieYiActivity_ViewBinding(FaQiXieYiActivity target) {
    // The view search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FaQiXieYiActivity_ViewBinding(final FaQiXieYiActivity target, View source) {
    this.target = target;

    View view;
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tvRoute'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.etFreight = Utils.findRequiredViewAsType(source, R.id.et_freight, "field 'etFreight'", EditText.class);
    // The description names both uses, so a missing view's error says which field and method
    // needed it.
    view = Utils.findRequiredView(source, R.id.tv_faqi, "field 'tvFaqi' and method 'faqiClick'");
    // castView checks that the found view is a TextView before assigning it, and throws if it is
    // not.
    target.tvFaqi = Utils.castView(view, R.id.tv_faqi, "field 'tvFaqi'", TextView.class);
    viewTvFaqi = view;
    // Further taps are dropped until a runnable posted after the first tap has run, so taps queued
    // together send one initiate request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faqiClick();
      }
    });
    target.llQianshu = Utils.findRequiredViewAsType(source, R.id.ll_qianshu, "field 'llQianshu'", LinearLayout.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    // The confirm button has no field in the activity and is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_queren, "method 'querenClick'");
    viewTvQueren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.querenClick();
      }
    });
    // The refuse button is held for the same reason as confirm.
    view = Utils.findRequiredView(source, R.id.tv_juqian, "method 'juqianClick'");
    viewTvJuqian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.juqianClick();
      }
    });
  }

  @Override
  public void unbind() {
    FaQiXieYiActivity target = this.target;
    // A second unbind throws instead of clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoute = null;
    target.tvGoods = null;
    target.etFreight = null;
    target.tvFaqi = null;
    target.llQianshu = null;
    target.etReason = null;

    // Removing all three listeners stops the buttons from holding on to the activity.
    viewTvFaqi.setOnClickListener(null);
    viewTvFaqi = null;
    viewTvQueren.setOnClickListener(null);
    viewTvQueren = null;
    viewTvJuqian.setOnClickListener(null);
    viewTvJuqian = null;
  }
}
