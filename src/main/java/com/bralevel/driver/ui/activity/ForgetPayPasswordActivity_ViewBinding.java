/*
 * Fills ForgetPayPasswordActivity's four view fields from the given root and attaches debounced
 * listeners that call getCodeClick and confirmClick. When only the activity is given, views are
 * resolved under the window's decor view. A missing or wrongly typed view throws, naming the
 * field. unbind clears the fields and listeners and throws if it is called twice.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of ForgetPayPasswordActivity and routes their taps; unbind releases them.
 */
public class ForgetPayPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPayPasswordActivity target;

  private View viewTvGetCode;
  private View viewTvConfirm;

  public ForgetPayPasswordActivity_ViewBinding(ForgetPayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPayPasswordActivity_ViewBinding(final ForgetPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    // Only the click is bound here, because tv_get_code has no field in this activity.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'getCodeClick'");
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeClick();
      }
    });
    // The local view variable is reused; each view is kept in its own field so unbind can reach
    // it.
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
    ForgetPayPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.etPasswordAgain = null;

    // The stored views are needed here because the activity has no fields for these two.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
