/*
 * Assigns CommentActivity's level group, tag container and content box from the given view.
 * Submit-button taps go to submitClick through a debouncing listener. unbind nulls those fields,
 * removes the button's listener and refuses to run twice.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of CommentActivity and routes their taps; unbind releases them.
 */
public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View viewTvSubmit;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // The view search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.rgLevel = Utils.findRequiredViewAsType(source, R.id.rg_level, "field 'rgLevel'", RadioGroup.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitClick'");
    viewTvSubmit = view;
    // Further taps are dropped until a runnable posted after the first tap has run, so taps queued
    // together start submitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind throws instead of clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgLevel = null;
    target.llTags = null;
    target.etContent = null;

    // Removing the listener stops the submit button from holding on to the activity.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
