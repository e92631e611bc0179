/*
 * Looks up each view that BidPoolActivity binds in the given root and stores it in the activity's
 * fields. It also wires tv_tender and tv_offered to tenderclick and offeredclick. unbind reverses
 * this: it clears the fields and both click listeners, and it can run only once.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of BidPoolActivity and routes their taps; unbind releases them.
 */
public class BidPoolActivity_ViewBinding implements Unbinder {
  private BidPoolActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View viewTvTender;
  private View viewTvOffered;

  public BidPoolActivity_ViewBinding(BidPoolActivity target) {
    // With only the activity given, the decor view of its window is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public BidPoolActivity_ViewBinding(final BidPoolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_tender, "field 'tvTender' and method 'tenderclick'");
    target.tvTender = Utils.castView(view, R.id.tv_tender, "field 'tvTender'", TextView.class);
    viewTvTender = view;
    // DebouncingOnClickListener ignores a second tap that comes right after the first, so a quick
    // double tap calls tenderclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tenderclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offered, "field 'tvOffered' and method 'offeredclick'");
    target.tvOffered = Utils.castView(view, R.id.tv_offered, "field 'tvOffered'", TextView.class);
    viewTvOffered = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offeredclick();
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BidPoolActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTender = null;
    target.tvOffered = null;
    target.tvTip = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    viewTvTender.setOnClickListener(null);
    viewTvTender = null;
    viewTvOffered.setOnClickListener(null);
    viewTvOffered = null;
  }
}
