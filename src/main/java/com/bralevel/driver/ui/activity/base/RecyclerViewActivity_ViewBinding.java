/*
 * Finds the list view by id and stores it in RecyclerViewActivity's recyclerView field; unbind
 * clears that field and works once, a second call throwing IllegalStateException.
 */
package com.bralevel.driver.ui.activity.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the list of RecyclerViewActivity; the screens' own bindings extend it.
 */
public class RecyclerViewActivity_ViewBinding implements Unbinder {
  private RecyclerViewActivity target;

  public RecyclerViewActivity_ViewBinding(RecyclerViewActivity target, View source) {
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
    RecyclerViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
