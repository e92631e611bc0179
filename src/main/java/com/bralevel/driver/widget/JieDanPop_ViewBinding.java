/*
 * Binds JieDanPop's five view fields by id and attaches click handlers that forward taps on the
 * protocol row, cancel and confirm to onViewClicked. The three clickable views are also kept in
 * fields of their own, so unbind can detach their listeners as well as clearing the popup's
 * references. unbind clears target first and throws if it was already cleared, so it can run at
 * most once per binding.
 */
package com.bralevel.driver.widget;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

public class JieDanPop_ViewBinding implements Unbinder {
  private JieDanPop target;

  /**
   * Holds the protocol row so that unbind can detach its listener; the next two fields do the same
   * for cancel and confirm.
   */
  private View view2131296951;

  private View view2131297516;

  private View view2131297530;

  @UiThread
  public JieDanPop_ViewBinding(JieDanPop target) {
    // Uses the popup itself as the root whose view tree is searched.
    this(target, target);
  }

  @UiThread
  public JieDanPop_ViewBinding(final JieDanPop target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    // The untyped lookup is used because the same view is both stored in a field and given a click
    // listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onViewClicked'");
    target.llProtocol = Utils.castView(view, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    view2131296951 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JieDanPop target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivSelect = null;
    target.llProtocol = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Detaching the listeners stops these views from keeping the popup reachable through the
    // handlers, which capture target.
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
  }
}
