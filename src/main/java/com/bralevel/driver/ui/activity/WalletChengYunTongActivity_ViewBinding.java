/*
 * Binds WalletChengYunTongActivity's @BindView fields and @OnClick methods to views under a source
 * view, after RecyclerViewActivity_ViewBinding has done its own binding. Each of eleven ids is
 * looked up as required and cast to its field's type. Five of them also get a debounced listener
 * that calls tixianclick, bangkaclick, ll_zhyeclick, ll_djyeclick or onViewClicked on the
 * activity. Those five views are kept in private fields so that unbind can detach their listeners.
 * unbind first nulls every field bound here, and the base class clears its bindings last.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.bralevel.driver.ui.activity.base.RecyclerViewActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletChengYunTongActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  /**
   * Null after unbind; a second unbind checks this field and fails.
   */
  private WalletChengYunTongActivity target;

  /**
   * Held only for unbind, which removes this view's listener; the next four fields work the same
   * way.
   */
  private View viewLlTixian;

  private View viewRlBangka;

  private View viewLlZhye;

  private View viewLlDjye;

  private View viewLlPtyk;

  public WalletChengYunTongActivity_ViewBinding(WalletChengYunTongActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WalletChengYunTongActivity_ViewBinding(final WalletChengYunTongActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // rl_chongzhi gets no listener, since the activity declares no click method for it; a missing
    // view or one that is not a RelativeLayout still throws IllegalStateException.
    target.rl_chongzhi = Utils.findRequiredViewAsType(source, R.id.rl_chongzhi, "field 'rl_chongzhi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_tixian, "field 'll_tixian' and method 'tixianclick'");
    target.ll_tixian = Utils.castView(view, R.id.ll_tixian, "field 'll_tixian'", LinearLayout.class);
    viewLlTixian = view;
    // The debounced listener ignores a second tap made before the main thread re-enables clicks,
    // and that enabled flag is shared by all such listeners.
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
    // Looked up and cast only, like tv_dingjinyue, tvPingtaiyouka and tvCompanyName.
    target.tv_zhanghuyue = Utils.findRequiredViewAsType(source, R.id.tv_zhanghuyue, "field 'tv_zhanghuyue'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_dingjinyue = Utils.findRequiredViewAsType(source, R.id.tv_dingjinyue, "field 'tv_dingjinyue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhye, "field 'll_zhye' and method 'll_zhyeclick'");
    target.ll_zhye = Utils.castView(view, R.id.ll_zhye, "field 'll_zhye'", LinearLayout.class);
    viewLlZhye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_zhyeclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_djye, "field 'll_djye' and method 'll_djyeclick'");
    target.ll_djye = Utils.castView(view, R.id.ll_djye, "field 'll_djye'", LinearLayout.class);
    viewLlDjye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_djyeclick();
      }
    });
    target.tvPingtaiyouka = Utils.findRequiredViewAsType(source, R.id.tv_pingtaiyouka, "field 'tvPingtaiyouka'", TextView.class);
    // The field name llPtyk differs from the id ll_ptyk; the description names the field, so an
    // error message points at the activity member.
    view = Utils.findRequiredView(source, R.id.ll_ptyk, "field 'llPtyk' and method 'onViewClicked'");
    target.llPtyk = Utils.castView(view, R.id.ll_ptyk, "field 'llPtyk'", LinearLayout.class);
    viewLlPtyk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletChengYunTongActivity target = this.target;
    // Fails on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_chongzhi = null;
    target.ll_tixian = null;
    target.rl_bangka = null;
    target.tv_zhanghuyue = null;
    target.refreshLayout = null;
    target.tv_dingjinyue = null;
    target.ll_zhye = null;
    target.ll_djye = null;
    target.tvPingtaiyouka = null;
    target.llPtyk = null;
    target.tvCompanyName = null;

    // Each listener is detached before its reference is dropped, so the view keeps no callback
    // into the cleared activity.
    viewLlTixian.setOnClickListener(null);
    viewLlTixian = null;
    viewRlBangka.setOnClickListener(null);
    viewRlBangka = null;
    viewLlZhye.setOnClickListener(null);
    viewLlZhye = null;
    viewLlDjye.setOnClickListener(null);
    viewLlDjye = null;
    viewLlPtyk.setOnClickListener(null);
    viewLlPtyk = null;

    // Base bindings are undone last, the reverse of the order used in construction.
    super.unbind();
  }
}
