/*
 * Finds the balance, code, phone and amount views of ShiYongYouKaActivity, and connects the
 * get-code and transfer buttons to getCodeClick and transferClick. The two button views are kept
 * in fields for unbind. unbind nulls the target first, then the four view fields, then detaches
 * both listeners.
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
 * Binds the views of ShiYongYouKaActivity and routes their taps; unbind releases them.
 */
public class ShiYongYouKaActivity_ViewBinding implements Unbinder {
  private ShiYongYouKaActivity target;

  private View viewTvGetCode;
  private View viewTvTransfer;

  public ShiYongYouKaActivity_ViewBinding(ShiYongYouKaActivity target) {
    // Binding from the decor view covers the whole window's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShiYongYouKaActivity_ViewBinding(final ShiYongYouKaActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time, naming 'tvBalance', if tv_balance is absent or is not a TextView.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'getCodeClick'");
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeClick();
      }
    });
    // The transfer button is debounced: a tap that comes while another is still being handled is
    // dropped rather than sending a second transfer.
    view = Utils.findRequiredView(source, R.id.tv_transfer, "method 'transferClick'");
    viewTvTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transferClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShiYongYouKaActivity target = this.target;
    // Calling unbind twice throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvCode = null;
    target.etPhone = null;
    target.etAmount = null;

    // Detaching releases the listeners' reference to the activity.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvTransfer.setOnClickListener(null);
    viewTvTransfer = null;
  }
}
