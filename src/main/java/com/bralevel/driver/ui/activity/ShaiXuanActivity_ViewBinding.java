/*
 * Looks up the six form views that ShaiXuanActivity fills and reads, and sends taps on the reset
 * and confirm buttons to chongzhiclick and quedingclick. Both click views are stored so unbind can
 * take the listeners off again. unbind also nulls every form field and throws on a second call.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of ShaiXuanActivity and routes their taps; unbind releases them.
 */
public class ShaiXuanActivity_ViewBinding implements Unbinder {
  private ShaiXuanActivity target;

  private View viewTvChongzhi;
  private View viewTvQueding;

  public ShaiXuanActivity_ViewBinding(ShaiXuanActivity target) {
    // With no source given, the decor view is the root, so the form's ids are found anywhere in
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  public ShaiXuanActivity_ViewBinding(final ShaiXuanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time with the quoted field name if the id is missing or
    // has the wrong type, before any presenter callback can touch the view.
    target.rgHuoyuanleixing = Utils.findRequiredViewAsType(source, R.id.rg_huoyuanleixing, "field 'rgHuoyuanleixing'", RadioGroup.class);
    target.rgZhuanghuoshijian = Utils.findRequiredViewAsType(source, R.id.rg_zhuanghuoshijian, "field 'rgZhuanghuoshijian'", RadioGroup.class);
    // The two checkbox rows are bound as plain LinearLayouts; the activity adds the boxes to them
    // later.
    target.llChexing = Utils.findRequiredViewAsType(source, R.id.ll_chexing, "field 'llChexing'", LinearLayout.class);
    target.llChechang = Utils.findRequiredViewAsType(source, R.id.ll_chechang, "field 'llChechang'", LinearLayout.class);
    target.etZuixiao = Utils.findRequiredViewAsType(source, R.id.et_zuixiao, "field 'etZuixiao'", EditText.class);
    target.etZuida = Utils.findRequiredViewAsType(source, R.id.et_zuida, "field 'etZuida'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'chongzhiclick'");
    viewTvChongzhi = view;
    // The debouncing listener ignores a tap that comes while a previous tap is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chongzhiclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "method 'quedingclick'");
    viewTvQueding = view;
    // The confirm button is debounced the same way, so a double tap runs quedingclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quedingclick();
      }
    });
  }

  @Override
  public void unbind() {
    ShaiXuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.rgHuoyuanleixing = null;
    target.rgZhuanghuoshijian = null;
    target.llChexing = null;
    target.llChechang = null;
    target.etZuixiao = null;
    target.etZuida = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    viewTvChongzhi.setOnClickListener(null);
    viewTvChongzhi = null;
    viewTvQueding.setOnClickListener(null);
    viewTvQueding = null;
  }
}
