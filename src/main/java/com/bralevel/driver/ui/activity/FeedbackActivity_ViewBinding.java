/*
 * Wires FeedbackActivity's two view fields and its two click handlers to views found under a given
 * root, and undoes all of it in unbind. The one-argument constructor searches the window's decor
 * view, so it has to run after the content view is set. Each lookup throws if the id is missing,
 * naming the field or method in the message.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of FeedbackActivity and routes their taps; unbind releases them.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewIvAddImage;
  private View viewTvSubmit;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_image, "method 'addImageClick'");
    viewIvAddImage = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before the previous click has
    // finished dispatching, so a fast double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.rvImage = null;

    // Removing the listeners drops the views' references to the activity held by the inner
    // classes.
    viewIvAddImage.setOnClickListener(null);
    viewIvAddImage = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
