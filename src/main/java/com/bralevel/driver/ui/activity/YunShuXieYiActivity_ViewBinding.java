/*
 * Attaches the agreement WebView to YunShuXieYiActivity's field and clears it in unbind. Nothing
 * on this screen takes taps.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of YunShuXieYiActivity and routes their taps; unbind releases them.
 */
public class YunShuXieYiActivity_ViewBinding implements Unbinder {
  private YunShuXieYiActivity target;

  public YunShuXieYiActivity_ViewBinding(YunShuXieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunShuXieYiActivity_ViewBinding(final YunShuXieYiActivity target, View source) {
    this.target = target;

    // Throws if wv_agreement is missing from the layout or is not a WebView.
    target.wvAgreement = Utils.findRequiredViewAsType(source, R.id.wv_agreement, "field 'wvAgreement'", WebView.class);
  }

  @Override
  public void unbind() {
    YunShuXieYiActivity target = this.target;
    // this.target is cleared right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvAgreement = null;
  }
}
