/*
 * Attaches YaoQingSiJiActivity's phone input after the base list bindings and routes taps on the
 * invite button to tvInviteClick. The invite button has no field on the activity, so the binder's
 * viewTvInvite is the only reference held to it, and unbind uses that reference to detach the
 * listener. A second call to unbind throws.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.bralevel.driver.ui.activity.base.RecyclerViewActivity_ViewBinding;

/**
 * Binds the views of YaoQingSiJiActivity and routes their taps; unbind releases them.
 */
public class YaoQingSiJiActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private YaoQingSiJiActivity target;

  private View viewTvInvite;

  public YaoQingSiJiActivity_ViewBinding(YaoQingSiJiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YaoQingSiJiActivity_ViewBinding(final YaoQingSiJiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Only the click is bound here; the view is looked up so it can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'tvInviteClick'");
    viewTvInvite = view;
    // The debounced listener drops a second tap that arrives before the first has been handled, so
    // a quick double tap sends one invitation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvInviteClick();
      }
    });
  }

  @Override
  public void unbind() {
    YaoQingSiJiActivity target = this.target;
    // this.target is cleared right after this check, so any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;

    viewTvInvite.setOnClickListener(null);
    viewTvInvite = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
