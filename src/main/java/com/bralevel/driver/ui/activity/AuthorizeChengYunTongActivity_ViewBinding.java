/*
 * Finds the name, ID-number and company text views in the given root and wires two tap handlers.
 * The company view opens the picker, and the confirm view, which has no field of its own, submits.
 * unbind clears the fields, detaches both listeners and may be called only once.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of AuthorizeChengYunTongActivity and routes their taps; unbind releases them.
 */
public class AuthorizeChengYunTongActivity_ViewBinding implements Unbinder {
  private AuthorizeChengYunTongActivity target;

  /**
   * The views that carry listeners are kept here so unbind can detach them apart from the
   * activity's fields.
   */
  private View viewTvCompany;
  private View viewTvConfirm;

  public AuthorizeChengYunTongActivity_ViewBinding(AuthorizeChengYunTongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizeChengYunTongActivity_ViewBinding(final AuthorizeChengYunTongActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'companyClick'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    viewTvCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.companyClick();
      }
    });
    // Only the method is named in the error text, because tv_confirm has no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirmClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizeChengYunTongActivity target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIdCard = null;
    target.tvCompany = null;

    viewTvCompany.setOnClickListener(null);
    viewTvCompany = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
