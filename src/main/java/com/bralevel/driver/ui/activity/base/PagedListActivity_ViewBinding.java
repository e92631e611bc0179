/*
 * Finds the list view by id and stores it in PagedListActivity's recyclerView field; unbind clears
 * that field and works once, a second call throwing IllegalStateException.
 */
package com.bralevel.driver.ui.activity.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the list of PagedListActivity; the screens' own bindings extend it.
 */
public class PagedListActivity_ViewBinding implements Unbinder {
  private PagedListActivity target;

  public PagedListActivity_ViewBinding(PagedListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Bindings of subclasses that override unbind must call this one so the list field is cleared
   * and the repeat check still applies.
   */
  @Override
  @CallSuper
  public void unbind() {
    PagedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
