/*
 * Finds each view of ZiGeZhengActivity by id, stores the photo, number and date views in the
 * activity's fields, and attaches debounced click listeners that call onPhotoClick, onExpDateClick
 * and onSubmitClick. The three clickable views are also kept here so unbind can remove their
 * listeners. unbind clears the activity's fields and works once; a second call throws
 * IllegalStateException.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of ZiGeZhengActivity and routes their taps; unbind releases them.
 */
public class ZiGeZhengActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ZiGeZhengActivity target;

  private View viewIvWorkCertificate;
  private View viewTvWorkCertificateExpDate;
  private View viewTvSubmit;

  /**
   * Uses the window's decor view as the root, so lookups search the whole screen, title bar
   * included.
   */
  public ZiGeZhengActivity_ViewBinding(ZiGeZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZiGeZhengActivity_ViewBinding(final ZiGeZhengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_work_certificate, "field 'ivWorkCertificate' and method 'onPhotoClick'");
    target.ivWorkCertificate = Utils.castView(view, R.id.iv_work_certificate, "field 'ivWorkCertificate'", ImageView.class);
    viewIvWorkCertificate = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first one has
    // been handled, so a quick double tap calls onPhotoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick();
      }
    });
    target.etWorkCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_work_certificate_number, "field 'etWorkCertificateNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_work_certificate_exp_date, "field 'tvWorkCertificateExpDate' and method 'onExpDateClick'");
    target.tvWorkCertificateExpDate = Utils.castView(view, R.id.tv_work_certificate_exp_date, "field 'tvWorkCertificateExpDate'", TextView.class);
    viewTvWorkCertificateExpDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpDateClick();
      }
    });
    // The submit button has no field in the activity, so it is only looked up and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmitClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ZiGeZhengActivity target = this.target;
    // The check comes before the fields are nulled, so a second unbind fails here instead of on
    // the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWorkCertificate = null;
    target.etWorkCertificateNumber = null;
    target.tvWorkCertificateExpDate = null;

    // The listeners are removed from the kept views because the activity's own fields were already
    // cleared above.
    viewIvWorkCertificate.setOnClickListener(null);
    viewIvWorkCertificate = null;
    viewTvWorkCertificateExpDate.setOnClickListener(null);
    viewTvWorkCertificateExpDate = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
