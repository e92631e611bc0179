/*
 * Attaches XuanZeSiJiActivity's tv_newsiji text view and its refresh layout to the activity's
 * fields, and clears them in unbind. The tv_newsiji view is stored on the activity and also given
 * a debounced click listener that calls the activity's tv_newsiji method. The binder keeps its own
 * reference to that view so unbind can detach the listener after the activity field is nulled. A
 * second unbind throws.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.bralevel.driver.ui.activity.base.RecyclerViewActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Adds XuanZeSiJiActivity's own views and its order button on top of the base RecyclerViewActivity
 * bindings, which the super constructor binds first.
 */
public class XuanZeSiJiActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private XuanZeSiJiActivity target;

  private View viewTvNewsiji;

  public XuanZeSiJiActivity_ViewBinding(XuanZeSiJiActivity target) {
    // The one-argument form searches the window's decor view, so the content layout must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public XuanZeSiJiActivity_ViewBinding(final XuanZeSiJiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string becomes part
    // of that error message.
    view = Utils.findRequiredView(source, R.id.tv_newsiji, "field 'tv_newsiji' and method 'tv_newsiji'");
    target.tv_newsiji = Utils.castView(view, R.id.tv_newsiji, "field 'tv_newsiji'", TextView.class);
    viewTvNewsiji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_newsiji();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XuanZeSiJiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_newsiji = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds the activity.
    viewTvNewsiji.setOnClickListener(null);
    viewTvNewsiji = null;

    // Base bindings are released last, the reverse of the constructor, which bound them first.
    super.unbind();
  }
}
