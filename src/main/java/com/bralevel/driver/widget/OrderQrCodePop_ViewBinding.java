/*
 * Fills OrderQrCodePop's view fields from its layout and clears them again. The constructor looks
 * up each id under source and casts it to the field's type. unbind nulls every field and may run
 * only once. No tap handlers are set here; only fields are bound.
 */
package com.bralevel.driver.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

/**
 * Binds the views of OrderQrCodePop and routes their taps; unbind releases them.
 */
public class OrderQrCodePop_ViewBinding implements Unbinder {
  private OrderQrCodePop target;

  public OrderQrCodePop_ViewBinding(OrderQrCodePop target) {
    // With no separate root given, the popup itself is searched for its views.
    this(target, target);
  }

  public OrderQrCodePop_ViewBinding(final OrderQrCodePop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in the message.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvLoadingDate = Utils.findRequiredViewAsType(source, R.id.tv_loading_date, "field 'tvLoadingDate'", TextView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderQrCodePop target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.tvSave = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.tvLoadingDate = null;
    target.tvGoodsDetail = null;
    target.ivQrCode = null;
    target.llContent = null;
  }
}
