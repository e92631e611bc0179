/*
 * Looks up the refresh layout and the RecyclerView of HQGoodsActivity by id and clears both on
 * unbind; there are no click bindings.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of HQGoodsActivity and routes their taps; unbind releases them.
 */
public class HQGoodsActivity_ViewBinding implements Unbinder {
  private HQGoodsActivity target;

  public HQGoodsActivity_ViewBinding(HQGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HQGoodsActivity_ViewBinding(final HQGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HQGoodsActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
