package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of DangAnActivity and routes their taps; unbind releases them.
 */
public class DangAnActivity_ViewBinding implements Unbinder {
  private DangAnActivity target;

  private View viewTvSearch;

  public DangAnActivity_ViewBinding(DangAnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DangAnActivity_ViewBinding(final DangAnActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'searchClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  public void unbind() {
    DangAnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerView = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
