/*
 * Binds the three password fields of ChangeLogPasswordActivity from the given root and sends
 * tv_confirm taps to confirmClick; unbind clears them and throws if it runs twice.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of ChangeLogPasswordActivity and routes their taps; unbind releases them.
 */
public class ChangeLogPasswordActivity_ViewBinding implements Unbinder {
  private ChangeLogPasswordActivity target;

  /**
   * Kept only so that unbind can detach the confirm listener.
   */
  private View viewTvConfirm;

  public ChangeLogPasswordActivity_ViewBinding(ChangeLogPasswordActivity target) {
    // The decor view of the activity's window is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeLogPasswordActivity_ViewBinding(final ChangeLogPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    // tv_confirm is bound only as a click target, with no field in the activity.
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
    ChangeLogPasswordActivity target = this.target;
    // target is already null after a first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
