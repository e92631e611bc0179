/*
 * Finds the search field and user list of SelectUserActivity by id and wires the search button to
 * searchclick with a debounced listener. unbind clears the two fields and the button's listener,
 * and works once; a second call throws IllegalStateException.
 */
package com.bralevel.driver.ui.activity.base;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the search and the list of SelectUserActivity; unbind releases them.
 */
public class SelectUserActivity_ViewBinding implements Unbinder {
  private SelectUserActivity target;

  private View viewTvSearch;

  public SelectUserActivity_ViewBinding(final SelectUserActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvUser = Utils.findRequiredViewAsType(source, R.id.lv_user, "field 'lvUser'", ListView.class);
    // The search button is kept only here, for the listener, since the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'searchclick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchclick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the views are cleared, so a second unbind fails at the check above.
    this.target = null;

    target.etSearch = null;
    target.lvUser = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
