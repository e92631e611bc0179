/*
 * Finds the authorization screen's WebView in the given root and stores it in the activity; unbind
 * clears it. The binding holds the activity until unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of AuthorizationWebViewActivity and routes their taps; unbind releases them.
 */
public class AuthorizationWebViewActivity_ViewBinding implements Unbinder {
  private AuthorizationWebViewActivity target;

  /**
   * Binds against the window's decor view, which needs the content view to be set already.
   */
  public AuthorizationWebViewActivity_ViewBinding(AuthorizationWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizationWebViewActivity_ViewBinding(final AuthorizationWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AuthorizationWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
