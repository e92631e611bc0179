/*
 * Adds the delete-all tap to the bindings made by PagedListActivity_ViewBinding. The superclass
 * constructor binds the shared views first, then tv_delete_all is wired to deleteAllClick. Its
 * unbind clears that listener before letting the superclass release its own views.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.bralevel.driver.ui.activity.base.PagedListActivity_ViewBinding;

/**
 * Binds the views of NoticeActivity and routes their taps; unbind releases them.
 */
public class NoticeActivity_ViewBinding extends PagedListActivity_ViewBinding {
  private NoticeActivity target;

  private View viewTvDeleteAll;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    super(target, source);

    // This class keeps its own target, so its unbind can detect a second call before the
    // superclass runs.
    this.target = target;

    View view;
    // The view is looked up only for its tap; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.tv_delete_all, "method 'deleteAllClick'");
    viewTvDeleteAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAllClick();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvDeleteAll.setOnClickListener(null);
    viewTvDeleteAll = null;

    // Superclass cleanup runs last, after this class has released its one listener.
    super.unbind();
  }
}
