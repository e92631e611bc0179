/*
 * Connects the popup's recyclerView field to the view with id recyclerView and clears it again on
 * unbind. The one-argument constructor searches the popup's own view tree, and unbind may run only
 * once per binding.
 */
package com.bralevel.driver.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

public class CompanySelectSpinnerPopup_ViewBinding implements Unbinder {
  private CompanySelectSpinnerPopup target;

  @UiThread
  public CompanySelectSpinnerPopup_ViewBinding(CompanySelectSpinnerPopup target) {
    this(target, target);
  }

  @UiThread
  public CompanySelectSpinnerPopup_ViewBinding(CompanySelectSpinnerPopup target, View source) {
    this.target = target;

    // Throws with a message naming the field if the layout lacks this id or the view found is not
    // a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySelectSpinnerPopup target = this.target;
    // A second unbind finds target already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
