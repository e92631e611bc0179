/*
 * Finds the card image, name, card number, bank and phone views in the given root and wires three
 * tap handlers. The card image starts photo selection, the bank view opens the bank picker and the
 * confirm view submits. unbind nulls the five fields, detaches the three listeners and throws if
 * it runs again.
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
 * Binds the views of BangKaActivity and routes their taps; unbind releases them.
 */
public class BangKaActivity_ViewBinding implements Unbinder {
  private BangKaActivity target;

  /**
   * These three references let unbind remove the listeners after the activity's fields are
   * cleared.
   */
  private View viewIvCard;
  private View viewTvBank;
  private View viewTvConfirm;

  public BangKaActivity_ViewBinding(BangKaActivity target) {
    // The window's decor view is searched, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public BangKaActivity_ViewBinding(final BangKaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'cardClick'");
    target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
    viewIvCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardClick();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'bankClick'");
    target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
    viewTvBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bankClick();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // tv_confirm has no field in the activity, so only the confirmClick handler is attached to it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirmClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    BangKaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCard = null;
    target.etName = null;
    target.etCardNumber = null;
    target.tvBank = null;
    target.etPhone = null;

    // Each listener is set to null before its reference is dropped, so the views stop calling into
    // the released activity.
    viewIvCard.setOnClickListener(null);
    viewIvCard = null;
    viewTvBank.setOnClickListener(null);
    viewTvBank = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
