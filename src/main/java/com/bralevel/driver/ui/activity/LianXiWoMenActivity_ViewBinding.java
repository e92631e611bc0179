/*
 * Binds LianXiWoMenActivity's web view and back image from its layout and routes back-image clicks
 * through a debounced listener to zcxyback. unbind nulls both fields, detaches that listener and
 * throws IllegalStateException if run a second time.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

public class LianXiWoMenActivity_ViewBinding implements Unbinder {
  private LianXiWoMenActivity target;

  private View imgZcxybackClick;

  /**
   * Uses the decor view as the lookup root, so it must run after the content view is set.
   */
  public LianXiWoMenActivity_ViewBinding(LianXiWoMenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LianXiWoMenActivity_ViewBinding(final LianXiWoMenActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when wv_webview is missing or not a WebView.
    target.wv_webview = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'wv_webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_zcxyback, "field 'img_zcxyback' and method 'zcxyback'");
    target.img_zcxyback = Utils.castView(view, R.id.img_zcxyback, "field 'img_zcxyback'", ImageView.class);
    imgZcxybackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zcxyback();
      }
    });
  }

  @Override
  public void unbind() {
    LianXiWoMenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_webview = null;
    target.img_zcxyback = null;

    // Detaches through the stored view, so no lookup is needed once the views are released.
    imgZcxybackClick.setOnClickListener(null);
    imgZcxybackClick = null;
  }
}
