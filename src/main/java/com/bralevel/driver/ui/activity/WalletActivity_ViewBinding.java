/*
 * Connects WalletActivity's fields and click methods to views in a layout, after
 * RecyclerViewActivity_ViewBinding has made its own bindings. The constructor looks up each id
 * under the source view and casts it into the activity's field. For five of these views it also
 * attaches a debounced listener that calls the matching activity method, and it keeps those views
 * in private fields. unbind may run only once: it nulls the activity's fields, detaches and
 * forgets those listeners, then lets the base class clear its own bindings.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.bralevel.driver.ui.activity.base.RecyclerViewActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WalletActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the four view fields below serve the same
   * purpose.
   */
  private View viewRlChongzhi;

  private View viewRlTixian;

  private View viewRlBangka;

  private View viewTvClose;

  private View viewTvQuedingn;

  public WalletActivity_ViewBinding(WalletActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    // Base bindings are made first, so the base class's fields are ready before this class adds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent
    // under source; castView throws the same way if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_chongzhi, "field 'rl_chongzhi' and method 'clickchongzhi'");
    target.rl_chongzhi = Utils.castView(view, R.id.rl_chongzhi, "field 'rl_chongzhi'", RelativeLayout.class);
    viewRlChongzhi = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the main thread
    // re-enables clicks, so a quick double tap calls clickchongzhi once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickchongzhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tixian, "field 'rl_tixian' and method 'tixianclick'");
    target.rl_tixian = Utils.castView(view, R.id.rl_tixian, "field 'rl_tixian'", RelativeLayout.class);
    viewRlTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tixianclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bangka, "field 'rl_bangka' and method 'bangkaclick'");
    target.rl_bangka = Utils.castView(view, R.id.rl_bangka, "field 'rl_bangka'", RelativeLayout.class);
    viewRlBangka = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bangkaclick();
      }
    });
    // tv_yue, refreshLayout and rl_zhifu are looked up and cast only, with no listener.
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'tv_closeclick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_closeclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quedingn, "field 'tv_quedingn' and method 'tv_quedingnclick'");
    target.tv_quedingn = Utils.castView(view, R.id.tv_quedingn, "field 'tv_quedingn'", TextView.class);
    viewTvQuedingn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_quedingnclick();
      }
    });
    target.rl_zhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhifu, "field 'rl_zhifu'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_chongzhi = null;
    target.rl_tixian = null;
    target.rl_bangka = null;
    target.tv_yue = null;
    target.refreshLayout = null;
    target.tv_close = null;
    target.tv_quedingn = null;
    target.rl_zhifu = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // callback into the activity.
    viewRlChongzhi.setOnClickListener(null);
    viewRlChongzhi = null;
    viewRlTixian.setOnClickListener(null);
    viewRlTixian = null;
    viewRlBangka.setOnClickListener(null);
    viewRlBangka = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewTvQuedingn.setOnClickListener(null);
    viewTvQuedingn = null;

    // Base bindings are cleared last, the reverse of the constructor, where they were made first.
    super.unbind();
  }
}
