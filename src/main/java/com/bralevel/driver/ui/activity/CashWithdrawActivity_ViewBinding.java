/*
 * Fills the view fields of CashWithdrawActivity from the given root and sends taps on tv_confirm
 * to confirmClick. unbind clears the fields and that listener, and throws if it is called a second
 * time.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of CashWithdrawActivity and routes their taps; unbind releases them.
 */
public class CashWithdrawActivity_ViewBinding implements Unbinder {
  private CashWithdrawActivity target;

  /**
   * tv_confirm has no field in the activity, so its view is kept here for unbind to detach.
   */
  private View viewTvConfirm;

  public CashWithdrawActivity_ViewBinding(CashWithdrawActivity target) {
    // Without a root, the decor view of the activity's window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CashWithdrawActivity_ViewBinding(final CashWithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.spCard = Utils.findRequiredViewAsType(source, R.id.sp_card, "field 'spCard'", Spinner.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // Only a method is bound for tv_confirm, so the error text names no field.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirmClick'");
    viewTvConfirm = view;
    // The tap is debounced, so a quick second tap doesn't call confirmClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    CashWithdrawActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvBalance = null;
    target.spCard = null;
    target.etMoney = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
