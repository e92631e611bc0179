/*
 * Connects the eleven view fields of an HQGoodsAdapter row holder to the views in the row's
 * inflated layout, and later detaches them. The constructor looks up each id under the source view
 * and casts it to the field's type. unbind first drops the holder reference and then sets every
 * field to null, so the holder stops pointing at the row's views.
 */
package com.bralevel.driver.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.driver.R;

public class HQGoodsAdapter$VHolder_ViewBinding implements Unbinder {
  private HQGoodsAdapter.VHolder target;

  public HQGoodsAdapter$VHolder_ViewBinding(HQGoodsAdapter.VHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.tv_shifadi = Utils.findRequiredViewAsType(source, R.id.tv_shifadi, "field 'tv_shifadi'", TextView.class);
    target.tv_mudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tv_mudidi'", TextView.class);
    target.tv_huowu = Utils.findRequiredViewAsType(source, R.id.tv_huowu, "field 'tv_huowu'", TextView.class);
    target.tv_chexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'tv_chexing'", TextView.class);
    target.tv_zhuangcheshijian = Utils.findRequiredViewAsType(source, R.id.tv_zhuangcheshijian, "field 'tv_zhuangcheshijian'", TextView.class);
    target.tv_qiwangyunfei = Utils.findRequiredViewAsType(source, R.id.tv_qiwangyunfei, "field 'tv_qiwangyunfei'", TextView.class);
    target.ll_huodan = Utils.findRequiredViewAsType(source, R.id.ll_huodan, "field 'll_huodan'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvGetOrder = Utils.findRequiredViewAsType(source, R.id.tv_get_order, "field 'tvGetOrder'", TextView.class);
    target.llQrCode = Utils.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'llQrCode'", LinearLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    HQGoodsAdapter.VHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order the constructor assigned them, so a field added
    // above needs a matching null here.
    target.tv_shifadi = null;
    target.tv_mudidi = null;
    target.tv_huowu = null;
    target.tv_chexing = null;
    target.tv_zhuangcheshijian = null;
    target.tv_qiwangyunfei = null;
    target.ll_huodan = null;
    target.tvDistance = null;
    target.tvGetOrder = null;
    target.llQrCode = null;
    target.ivQrCode = null;
  }
}
