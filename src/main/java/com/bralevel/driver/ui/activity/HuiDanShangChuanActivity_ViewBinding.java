/*
 * Binds rvHuidan and the two tap targets of HuiDanShangChuanActivity: iv_add calls addClick and
 * tv_submit calls submitClick, neither passing the tapped view. unbind drops the list field,
 * detaches both listeners and refuses to run twice.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the views of HuiDanShangChuanActivity and routes their taps; unbind releases them.
 */
public class HuiDanShangChuanActivity_ViewBinding implements Unbinder {
  private HuiDanShangChuanActivity target;

  /**
   * Kept only so unbind can remove the listeners; the activity holds no field for these two views.
   */
  private View viewIvAdd;
  private View viewTvSubmit;

  public HuiDanShangChuanActivity_ViewBinding(HuiDanShangChuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuiDanShangChuanActivity_ViewBinding(final HuiDanShangChuanActivity target, View source) {
    this.target = target;

    View view;
    target.rvHuidan = Utils.findRequiredViewAsType(source, R.id.rv_huidan, "field 'rvHuidan'", RecyclerView.class);
    // The quoted text only feeds the exception message thrown when iv_add is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'addClick'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  public void unbind() {
    HuiDanShangChuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHuidan = null;

    // Detaching the listeners cuts the link from each view back to target, which every listener
    // captured.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
