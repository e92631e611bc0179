/*
 * Connects the review screen's views to its fields and its taps to its handlers, and undoes both
 * in unbind(). The constructor first lets the paging base binding bind its own views. It then
 * looks up each view by id and fails with the quoted description if one is missing. The two tab
 * views and four level views get listeners that pass the tapped view to onTabClicked or
 * onLevelClicked. unbind() clears the fields, removes those six listeners and then unbinds the
 * base.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.bralevel.driver.ui.activity.base.PagedListActivity_ViewBinding;

/**
 * Binds the views of PingJiaGuanLiActivity and routes their taps; unbind releases them.
 */
public class PingJiaGuanLiActivity_ViewBinding extends PagedListActivity_ViewBinding {
  /**
   * Held until unbind(), which sets it to null so that a second unbind can be detected.
   */
  private PingJiaGuanLiActivity target;

  /**
   * The tapped views are kept only so unbind() can remove their listeners; the level views have no
   * field on the activity.
   */
  private View viewTvEvaluateMe;
  private View viewTvMyEvaluation;
  private View viewTvAll;
  private View viewTvGood;
  private View viewTvMiddle;
  private View viewTvBad;

  public PingJiaGuanLiActivity_ViewBinding(PingJiaGuanLiActivity target) {
    // Binding against the window's decor view lets the lookups reach any view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PingJiaGuanLiActivity_ViewBinding(final PingJiaGuanLiActivity target, View source) {
    // The base class binds its views before this class does its own lookups.
    super(target, source);

    this.target = target;

    View view;
    target.tvHaopinglv = Utils.findRequiredViewAsType(source, R.id.tv_haopinglv, "field 'tvHaopinglv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluate_me, "field 'tvEvaluateMe' and method 'onTabClicked'");
    target.tvEvaluateMe = Utils.castView(view, R.id.tv_evaluate_me, "field 'tvEvaluateMe'", TextView.class);
    viewTvEvaluateMe = view;
    // The debouncing listener drops a tap that comes right after another, so a double tap does not
    // switch tabs and refresh twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_evaluation, "field 'tvMyEvaluation' and method 'onTabClicked'");
    target.tvMyEvaluation = Utils.castView(view, R.id.tv_my_evaluation, "field 'tvMyEvaluation'", TextView.class);
    viewTvMyEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    // These four views only route taps. onLevelClicked reads the tapped view's tag, so the view
    // itself is passed on.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onLevelClicked'");
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good, "method 'onLevelClicked'");
    viewTvGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_middle, "method 'onLevelClicked'");
    viewTvMiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bad, "method 'onLevelClicked'");
    viewTvBad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevelClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PingJiaGuanLiActivity target = this.target;
    // A second unbind() fails instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHaopinglv = null;
    target.tvEvaluateMe = null;
    target.tvMyEvaluation = null;
    target.llFilter = null;
    target.llLevel = null;
    target.llTags = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    viewTvEvaluateMe.setOnClickListener(null);
    viewTvEvaluateMe = null;
    viewTvMyEvaluation.setOnClickListener(null);
    viewTvMyEvaluation = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvGood.setOnClickListener(null);
    viewTvGood = null;
    viewTvMiddle.setOnClickListener(null);
    viewTvMiddle = null;
    viewTvBad.setOnClickListener(null);
    viewTvBad = null;

    // The base is unbound last, after this class's own references are gone.
    super.unbind();
  }
}
