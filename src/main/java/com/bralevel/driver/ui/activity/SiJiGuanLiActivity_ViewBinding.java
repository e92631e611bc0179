/*
 * Fills the driver-list screen's search box, refresh layout and list fields from the window's
 * views, and makes a tap on the search button call tvSearchClick. unbind nulls those fields and
 * detaches the listener, and it throws if the bindings were already cleared.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of SiJiGuanLiActivity and routes their taps; unbind releases them.
 */
public class SiJiGuanLiActivity_ViewBinding implements Unbinder {
  private SiJiGuanLiActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewTvSearch;

  public SiJiGuanLiActivity_ViewBinding(SiJiGuanLiActivity target) {
    // Looks views up under the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public SiJiGuanLiActivity_ViewBinding(final SiJiGuanLiActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'tvSearchClick'");
    viewTvSearch = view;
    // The debounced listener drops a repeated tap that arrives before the first one's handling has
    // finished on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    SiJiGuanLiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
