/*
 * Connects JiaShiZhengActivity's annotated fields and click methods to views in its layout, and
 * later tears those links down. The constructor looks up each view by id, assigns it to the
 * activity field, keeps its own reference wherever it attaches a click listener, and routes each
 * click to the matching activity method. unbind may run only once; it nulls the activity fields
 * and detaches every listener the constructor set.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.rey.material.widget.Spinner;

public class JiaShiZhengActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  private JiaShiZhengActivity target;

  /**
   * Views with click listeners are kept here so unbind can detach them even after the activity
   * fields are nulled.
   */
  private View viewTvNext;

  private View viewImJiashizheng;

  private View viewImJiashizhengFuye;

  private View viewTvFirstTime;

  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewTvSkip;

  public JiaShiZhengActivity_ViewBinding(JiaShiZhengActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JiaShiZhengActivity_ViewBinding(final JiaShiZhengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description text in its message;
    // castView throws if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'nextclick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    viewTvNext = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a double tap does not, for example, open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_jiashizheng, "field 'im_jiashizheng' and method 'jiashizhengClick'");
    target.im_jiashizheng = Utils.castView(view, R.id.im_jiashizheng, "field 'im_jiashizheng'", ImageView.class);
    viewImJiashizheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jiashizhengClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_jiashizheng_fuye, "field 'imJiashizhengFuye' and method 'jiashizhengFuyeClick'");
    target.imJiashizhengFuye = Utils.castView(view, R.id.im_jiashizheng_fuye, "field 'imJiashizhengFuye'", ImageView.class);
    viewImJiashizhengFuye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jiashizhengFuyeClick(v);
      }
    });
    // The spinner and authority field have no click handler, so no View reference is kept for
    // them.
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.etAuthority = Utils.findRequiredViewAsType(source, R.id.et_authority, "field 'etAuthority'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_first_time, "field 'tvFirstTime' and method 'tvFirstTimeClick'");
    target.tvFirstTime = Utils.castView(view, R.id.tv_first_time, "field 'tvFirstTime'", TextView.class);
    viewTvFirstTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvFirstTimeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'tvStartTimeClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvStartTimeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'tvEndTimeClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvEndTimeClick(v);
      }
    });
    // tv_skip has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'tvSkipClick'");
    viewTvSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSkipClick();
      }
    });
  }

  @Override
  public void unbind() {
    JiaShiZhengActivity target = this.target;
    // A second unbind fails fast instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_next = null;
    target.im_jiashizheng = null;
    target.imJiashizhengFuye = null;
    target.spinner1 = null;
    target.etAuthority = null;
    target.tvFirstTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewImJiashizheng.setOnClickListener(null);
    viewImJiashizheng = null;
    viewImJiashizhengFuye.setOnClickListener(null);
    viewImJiashizhengFuye = null;
    viewTvFirstTime.setOnClickListener(null);
    viewTvFirstTime = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
  }
}
