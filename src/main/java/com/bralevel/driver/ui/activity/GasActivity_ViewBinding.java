/*
 * Binds GasActivity's balance label and web view from the given root, with the window's decor view
 * as the default root, and clears both in unbind. No click handlers are bound, and a missing id
 * throws with the field name.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of GasActivity and routes their taps; unbind releases them.
 */
public class GasActivity_ViewBinding implements Unbinder {
  private GasActivity target;

  public GasActivity_ViewBinding(GasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GasActivity_ViewBinding(final GasActivity target, View source) {
    this.target = target;

    View view;
    target.tvYouka = Utils.findRequiredViewAsType(source, R.id.tv_youka, "field 'tvYouka'", TextView.class);
    target.wvWebview = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'wvWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    GasActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYouka = null;
    target.wvWebview = null;
  }
}
