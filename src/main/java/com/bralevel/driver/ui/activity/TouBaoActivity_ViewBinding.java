/*
 * Assigns the insurance form's name box, amount box and both spinners to the activity's fields,
 * looking each one up as a required view of the given type. Taps on the submit button are
 * forwarded to submitClick. unbind clears the four fields and the button's listener, and it
 * refuses a second call with an IllegalStateException.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.rey.material.widget.Spinner;

/**
 * Binds the views of TouBaoActivity and routes their taps; unbind releases them.
 */
public class TouBaoActivity_ViewBinding implements Unbinder {
  private TouBaoActivity target;

  /**
   * Held only so unbind can detach the submit listener.
   */
  private View viewTvSubmit;

  public TouBaoActivity_ViewBinding(TouBaoActivity target) {
    // Uses the decor view as the root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public TouBaoActivity_ViewBinding(final TouBaoActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, makes the lookup throw, so a layout mismatch fails
    // here at bind time.
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    target.spinnerGoodsType = Utils.findRequiredViewAsType(source, R.id.spinner_goods_type, "field 'spinnerGoodsType'", Spinner.class);
    target.spinnerPacking = Utils.findRequiredViewAsType(source, R.id.spinner_packing, "field 'spinnerPacking'", Spinner.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  public void unbind() {
    TouBaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGoodsName = null;
    target.spinnerGoodsType = null;
    target.spinnerPacking = null;
    target.etAmount = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
