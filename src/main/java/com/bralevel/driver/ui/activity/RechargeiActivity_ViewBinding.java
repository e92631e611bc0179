/*
 * Sets the recharge screen's amount field and routes taps on the two payment views to
 * zhifubaoClick() and xianxiaClick(). unbind() clears the field and both listeners, and fails if
 * it runs a second time.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of RechargeiActivity and routes their taps; unbind releases them.
 */
public class RechargeiActivity_ViewBinding implements Unbinder {
  private RechargeiActivity target;

  private View viewTvZhifubao;
  private View viewTvXianxia;

  public RechargeiActivity_ViewBinding(RechargeiActivity target) {
    // Searching from the decor view covers the whole activity layout; a missing id fails with the
    // quoted description.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeiActivity_ViewBinding(final RechargeiActivity target, View source) {
    this.target = target;

    View view;
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zhifubao, "method 'zhifubaoClick'");
    viewTvZhifubao = view;
    // The debouncing listener ignores a tap that comes right after another, so a double tap does
    // not start two recharge requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhifubaoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xianxia, "method 'xianxiaClick'");
    viewTvXianxia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xianxiaClick();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;

    // The listeners are removed so the views stop referring to the activity.
    viewTvZhifubao.setOnClickListener(null);
    viewTvZhifubao = null;
    viewTvXianxia.setOnClickListener(null);
    viewTvXianxia = null;
  }
}
