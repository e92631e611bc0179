/*
 * Binds the three input fields of LoginActivity and five tap targets, each calling its no-argument
 * handler: tv_login calls loginClick, tv_code_login calls codeLoginClick, tv_get_code calls
 * getCodeClick, tv_register calls registerClick and tv_forget calls forgetClick. unbind nulls the
 * fields, detaches every listener and throws if run a second time.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of LoginActivity and routes their taps; unbind releases them.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The five tap targets have no field in the activity, so these references are the only way
   * unbind can reach them to remove their listeners.
   */
  private View viewTvLogin;
  private View viewTvCodeLogin;
  private View viewTvGetCode;
  private View viewTvRegister;
  private View viewTvForget;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The activity reads these inputs on each tap; if any id is missing, findRequiredViewAsType
    // throws during construction with the quoted field name.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'loginClick'");
    viewTvLogin = view;
    // Butter Knife's debouncing listener drops taps that arrive before the reset it posts after
    // the first tap has run, so a quick double tap on login sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "method 'codeLoginClick'");
    viewTvCodeLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'getCodeClick'");
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'registerClick'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'forgetClick'");
    viewTvForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.etCode = null;

    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvCodeLogin.setOnClickListener(null);
    viewTvCodeLogin = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvForget.setOnClickListener(null);
    viewTvForget = null;
  }
}
