/*
 * Binds the vehicle-licence screen's layout to XingShiZhengActivity: text fields, images, rey
 * material Spinners and a LinearLayout are looked up by id and stored on the target, and ten
 * clickable views get debounced listeners. Each clickable view calls its own activity method; most
 * pass the clicked view, while nextclick takes no argument. The clickable views are kept in this
 * class so unbind can detach their listeners after nulling the target's fields. unbind works once
 * and throws on a repeat call.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.driver.R;
import com.rey.material.widget.Spinner;

public class XingShiZhengActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the binding as already undone.
   */
  private XingShiZhengActivity target;

  /**
   * Ten click holders, one for each view given a listener; each such view also has a target field,
   * so the holders exist only to reach the views again in unbind.
   */
  private View tvNextClick;

  private View imXingshizhengClick;

  private View imXingshizhengFuyeClick;

  private View ivDrivingLicenseOtherClick;

  private View imTrailerXingshizhengClick;

  private View imTrailerXingshizhengFuyeClick;

  private View tvStartTimeClick;

  private View tvRegisterTimeClick;

  private View tvTrailerDrivingEndTimeClick;

  private View tvDrivingEndTimeClick;

  /**
   * Uses the decor view as the search root, so it must be called after the activity has set its
   * content view.
   */
  public XingShiZhengActivity_ViewBinding(XingShiZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id, or a view that is not the requested class, throws with
   * the quoted description in the message. The quoted name is message text only and is not checked
   * against the field, so 'imTrailerXingshizheng' is the description for the field
   * im_trailer_xingshizheng.
   */
  public XingShiZhengActivity_ViewBinding(final XingShiZhengActivity target, View source) {
    this.target = target;

    View view;
    // The next button is bound first, but the lookups are independent, so reordering them changes
    // only which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'nextclick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // nextclick takes no parameter, so the view passed to doClick is not forwarded.
        target.nextclick();
      }
    });
    target.et_chepaihao = Utils.findRequiredViewAsType(source, R.id.et_chepaihao, "field 'et_chepaihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_xingshizheng, "field 'im_xingshizheng' and method 'xingshizhengClick'");
    target.im_xingshizheng = Utils.castView(view, R.id.im_xingshizheng, "field 'im_xingshizheng'", ImageView.class);
    imXingshizhengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The licence front, back, other-licence and two trailer images each call a separate
        // handler, so none of these handlers needs to branch on the view id.
        target.xingshizhengClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_xingshizheng_fuye, "field 'imXingshizhengFuye' and method 'xingshizhengFuyeClick'");
    target.imXingshizhengFuye = Utils.castView(view, R.id.im_xingshizheng_fuye, "field 'imXingshizhengFuye'", ImageView.class);
    imXingshizhengFuyeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xingshizhengFuyeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driving_license_other, "field 'ivDrivingLicenseOther' and method 'ivDrivingLicenseOtherClick'");
    target.ivDrivingLicenseOther = Utils.castView(view, R.id.iv_driving_license_other, "field 'ivDrivingLicenseOther'", ImageView.class);
    ivDrivingLicenseOtherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDrivingLicenseOtherClick(p0);
      }
    });
    // Spinners are bound as plain typed fields with no click listener, so they get no holder and
    // unbind only nulls them.
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", com.rey.material.widget.Spinner.class);
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", com.rey.material.widget.Spinner.class);
    target.spinner4 = Utils.findRequiredViewAsType(source, R.id.spinner4, "field 'spinner4'", com.rey.material.widget.Spinner.class);
    target.spinner5 = Utils.findRequiredViewAsType(source, R.id.spinner5, "field 'spinner5'", com.rey.material.widget.Spinner.class);
    target.spinner7 = Utils.findRequiredViewAsType(source, R.id.spinner7, "field 'spinner7'", com.rey.material.widget.Spinner.class);
    // Trailer image clicks go to trailerCarFrontClick and trailerCarBackClick, whose names differ
    // from the view ids; search by handler name when changing this wiring.
    view = Utils.findRequiredView(source, R.id.im_trailer_xingshizheng, "field 'imTrailerXingshizheng' and method 'trailerCarFrontClick'");
    target.im_trailer_xingshizheng = Utils.castView(view, R.id.im_trailer_xingshizheng, "field 'imTrailerXingshizheng'", ImageView.class);
    imTrailerXingshizhengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trailerCarFrontClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_trailer_xingshizheng_fuye, "field 'imTrailerXingshizhengFuye' and method 'trailerCarBackClick'");
    target.imTrailerXingshizhengFuye = Utils.castView(view, R.id.im_trailer_xingshizheng_fuye, "field 'imTrailerXingshizhengFuye'", ImageView.class);
    imTrailerXingshizhengFuyeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trailerCarBackClick(p0);
      }
    });
    target.etTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_total_weight, "field 'etTotalWeight'", EditText.class);
    target.etVehicleWeight = Utils.findRequiredViewAsType(source, R.id.et_vehicle_weight, "field 'etVehicleWeight'", EditText.class);
    // The field et_trailer_car_num keeps its snake-case name while the description says
    // etTrailerCarNum; renaming the field means changing this assignment and its null in unbind
    // together.
    target.et_trailer_car_num = Utils.findRequiredViewAsType(source, R.id.et_trailer_car_num, "field 'etTrailerCarNum'", EditText.class);
    target.trailerSpinner1 = Utils.findRequiredViewAsType(source, R.id.trailer_spinner1, "field 'trailerSpinner1'", com.rey.material.widget.Spinner.class);
    target.etTrailerTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_trailer_total_weight, "field 'etTrailerTotalWeight'", EditText.class);
    target.etTrailerVehicleWeight = Utils.findRequiredViewAsType(source, R.id.et_trailer_vehicle_weight, "field 'etTrailerVehicleWeight'", EditText.class);
    target.trailerSpinner2 = Utils.findRequiredViewAsType(source, R.id.trailer_spinner2, "field 'trailerSpinner2'", com.rey.material.widget.Spinner.class);
    // Bound as a LinearLayout, so the layout's view with this id must be a LinearLayout or a
    // subclass of it, or the cast throws.
    target.ll_trailer = Utils.findRequiredViewAsType(source, R.id.ll_trailer, "field 'llTrailer'", LinearLayout.class);
    target.etVehicleOwner = Utils.findRequiredViewAsType(source, R.id.et_vehicle_owner, "field 'etVehicleOwner'", EditText.class);
    target.etUserNature = Utils.findRequiredViewAsType(source, R.id.et_user_nature, "field 'etUserNature'", EditText.class);
    target.etVehicleCode = Utils.findRequiredViewAsType(source, R.id.et_vehicle_code, "field 'etVehicleCode'", EditText.class);
    target.etAuthority = Utils.findRequiredViewAsType(source, R.id.et_authority, "field 'etAuthority'", EditText.class);
    // The start, register and two end-date views are TextViews whose handlers receive the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'tvStartTimeClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvStartTimeClick(p0);
      }
    });
    target.etEnginNumber = Utils.findRequiredViewAsType(source, R.id.et_engin_number, "field 'etEnginNumber'", EditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_time, "field 'tvRegisterTime' and method 'tvRegisterTimeClick'");
    target.tvRegisterTime = Utils.castView(view, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    tvRegisterTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRegisterTimeClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_trailer_driving_end_time, "field 'tvTrailerDrivingEndTime' and method 'tvTrailerDrivingEndTimeClick'");
    target.tvTrailerDrivingEndTime = Utils.castView(view, R.id.tv_trailer_driving_end_time, "field 'tvTrailerDrivingEndTime'", TextView.class);
    tvTrailerDrivingEndTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTrailerDrivingEndTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driving_end_time, "field 'tvDrivingEndTime' and method 'tvDrivingEndTimeClick'");
    target.tvDrivingEndTime = Utils.castView(view, R.id.tv_driving_end_time, "field 'tvDrivingEndTime'", TextView.class);
    tvDrivingEndTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDrivingEndTimeClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies and clears target before touching any field, so a second call throws the
    // already-cleared error and changes nothing.
    XingShiZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, including the spinners and ll_trailer, in binding
    // order.
    target.tv_next = null;
    target.et_chepaihao = null;
    target.im_xingshizheng = null;
    target.imXingshizhengFuye = null;
    target.ivDrivingLicenseOther = null;
    target.spinner1 = null;
    target.spinner3 = null;
    target.spinner4 = null;
    target.spinner5 = null;
    target.spinner7 = null;
    target.im_trailer_xingshizheng = null;
    target.imTrailerXingshizhengFuye = null;
    target.etTotalWeight = null;
    target.etVehicleWeight = null;
    target.et_trailer_car_num = null;
    target.trailerSpinner1 = null;
    target.etTrailerTotalWeight = null;
    target.etTrailerVehicleWeight = null;
    target.trailerSpinner2 = null;
    target.ll_trailer = null;
    target.etVehicleOwner = null;
    target.etUserNature = null;
    target.etVehicleCode = null;
    target.etAuthority = null;
    target.tvStartTime = null;
    target.etEnginNumber = null;
    target.etBrand = null;
    target.tvRegisterTime = null;
    target.etAddress = null;
    target.tvTrailerDrivingEndTime = null;
    target.tvDrivingEndTime = null;

    // Each listener holds the target captured by the constructor, so it is removed through its
    // saved view before the holder is nulled; a listener left in place would keep the activity
    // reachable from that view.
    tvNextClick.setOnClickListener(null);
    tvNextClick = null;
    imXingshizhengClick.setOnClickListener(null);
    imXingshizhengClick = null;
    imXingshizhengFuyeClick.setOnClickListener(null);
    imXingshizhengFuyeClick = null;
    ivDrivingLicenseOtherClick.setOnClickListener(null);
    ivDrivingLicenseOtherClick = null;
    imTrailerXingshizhengClick.setOnClickListener(null);
    imTrailerXingshizhengClick = null;
    imTrailerXingshizhengFuyeClick.setOnClickListener(null);
    imTrailerXingshizhengFuyeClick = null;
    tvStartTimeClick.setOnClickListener(null);
    tvStartTimeClick = null;
    tvRegisterTimeClick.setOnClickListener(null);
    tvRegisterTimeClick = null;
    tvTrailerDrivingEndTimeClick.setOnClickListener(null);
    tvTrailerDrivingEndTimeClick = null;
    tvDrivingEndTimeClick.setOnClickListener(null);
    tvDrivingEndTimeClick = null;
  }
}
