/*
 * Extends the base RecyclerViewActivity binding with the three views of ChangFaZhuanQuActivity.
 * Each view is stored in the activity's field, and its taps go to zhuanghuodiquclick,
 * xiehuodiquclick or tianjiaclick. unbind clears these fields and listeners, then lets the base
 * binding clear its own.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.bralevel.driver.ui.activity.base.RecyclerViewActivity_ViewBinding;

/**
 * Binds the views of ChangFaZhuanQuActivity and routes their taps; unbind releases them.
 */
public class ChangFaZhuanQuActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  /**
   * Kept apart from the base binding's target so this class can tell when its own unbind has
   * already run.
   */
  private ChangFaZhuanQuActivity target;

  private View viewTvZhuanghuodiqu;
  private View viewTvXiehuodiqu;
  private View viewTvTianjia;

  public ChangFaZhuanQuActivity_ViewBinding(ChangFaZhuanQuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangFaZhuanQuActivity_ViewBinding(final ChangFaZhuanQuActivity target, View source) {
    // The base binding runs first, so the list views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    // Each of these views is both a field and a click target; findRequiredView throws if the
    // layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_zhuanghuodiqu, "field 'tvZhuanghuodiqu' and method 'zhuanghuodiquclick'");
    target.tvZhuanghuodiqu = Utils.castView(view, R.id.tv_zhuanghuodiqu, "field 'tvZhuanghuodiqu'", TextView.class);
    viewTvZhuanghuodiqu = view;
    // Debounced, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuanghuodiquclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiehuodiqu, "field 'tvXiehuodiqu' and method 'xiehuodiquclick'");
    target.tvXiehuodiqu = Utils.castView(view, R.id.tv_xiehuodiqu, "field 'tvXiehuodiqu'", TextView.class);
    viewTvXiehuodiqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiehuodiquclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tianjia, "field 'tvTianjia' and method 'tianjiaclick'");
    target.tvTianjia = Utils.castView(view, R.id.tv_tianjia, "field 'tvTianjia'", TextView.class);
    viewTvTianjia = view;
    // A debounced tap on the add or save button calls tianjiaclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tianjiaclick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangFaZhuanQuActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhuanghuodiqu = null;
    target.tvXiehuodiqu = null;
    target.tvTianjia = null;

    viewTvZhuanghuodiqu.setOnClickListener(null);
    viewTvZhuanghuodiqu = null;
    viewTvXiehuodiqu.setOnClickListener(null);
    viewTvXiehuodiqu = null;
    viewTvTianjia.setOnClickListener(null);
    viewTvTianjia = null;

    // Runs last, so the base binding clears its views after this subclass has cleared its own.
    super.unbind();
  }
}
