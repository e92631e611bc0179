/*
 * Wires GeRenRenZhengActivity to its layout: the constructor looks up three text views and four
 * tap targets in source, and unbind undoes all of it. Each lookup goes through Butter Knife's
 * Utils, which throws IllegalStateException quoting the given field or method text if the id is
 * missing or the view has the wrong type, so a layout mismatch stops the screen at creation. Each
 * tap target is kept in a view* field so unbind can detach its listener later.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of GeRenRenZhengActivity and routes their taps; unbind releases them.
 */
public class GeRenRenZhengActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null here means the bindings were already
   * released.
   */
  private GeRenRenZhengActivity target;

  private View viewIvIdFront;
  private View viewIvIdBack;
  private View viewIvFace;
  private View viewTvSubmit;

  public GeRenRenZhengActivity_ViewBinding(GeRenRenZhengActivity target) {
    // Searches from the window's decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public GeRenRenZhengActivity_ViewBinding(final GeRenRenZhengActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdNo = Utils.findRequiredViewAsType(source, R.id.et_id_no, "field 'etIdNo'", EditText.class);
    target.tvFaceState = Utils.findRequiredViewAsType(source, R.id.tv_face_state, "field 'tvFaceState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_front, "method 'onPhotoClick'");
    viewIvIdFront = view;
    // The three photo views share onPhotoClick and pass the tapped view, so the handler must tell
    // front, back and face apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_back, "method 'onPhotoClick'");
    viewIvIdBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face, "method 'onPhotoClick'");
    viewIvFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmitClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the photo views, the submit tap passes no view.
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    GeRenRenZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIdNo = null;
    target.tvFaceState = null;

    viewIvIdFront.setOnClickListener(null);
    viewIvIdFront = null;
    viewIvIdBack.setOnClickListener(null);
    viewIvIdBack = null;
    viewIvFace.setOnClickListener(null);
    viewIvFace = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
