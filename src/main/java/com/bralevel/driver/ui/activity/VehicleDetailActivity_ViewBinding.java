/*
 * Connects the vehicle detail layout to a VehicleDetailActivity: the constructor finds every view
 * by resource id, casts it to its expected type, stores it in the activity's fields, and attaches
 * debounced click listeners that forward to the activity's handlers. Eleven clickable views share
 * the single handler onViewClicked, which can only tell them apart by the view it receives; the
 * two end-time text views each call a handler of their own. Every clickable view is also kept in a
 * private field so that unbind can detach its listener after the activity fields are cleared.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevel.driver.R;
import com.rey.material.widget.Spinner;

public class VehicleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private VehicleDetailActivity target;

  /**
   * Each ...ClickView field keeps a clickable view as a plain View, separate from the activity's
   * typed field, so unbind can still remove the listener after the activity's fields have been set
   * to null.
   */
  private View imXingshizhengClickView;

  private View imXingshizhengFuyeClickView;

  private View ivCarPeopleClickView;

  private View imTrailerXingshizhengClickView;

  private View imTrailerXingshizhengFuyeClickView;

  private View imTrailerXukezhengClickView;

  private View tvXuekezhengriqiClickView;

  private View imXukezhengClickView;

  private View tvSaveClickView;

  private View tvDelClickView;

  private View ivDrivingLicenseOtherClickView;

  private View tvTrailerDrivingEndTimeClickView;

  private View tvDrivingEndTimeClickView;

  /**
   * Uses the activity window's decor view as the root of every lookup, so it must be called after
   * the content view is set; before that the required lookups fail with an exception.
   */
  public VehicleDetailActivity_ViewBinding(VehicleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener captures it and calls back into this
   * same activity instance.
   */
  public VehicleDetailActivity_ViewBinding(final VehicleDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the view found by id, which is
    // then cast for the activity field, saved in a ...ClickView field and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, when the id is missing from the layout or the view is not of the given class,
    // so dropping or retyping any of these ids in the layout fails here at bind time rather than
    // later.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
    // Bound with findRequiredView and no cast, so any view class at this id is accepted; only its
    // presence is required.
    target.divider = Utils.findRequiredView(source, R.id.asfsafd, "field 'divider'");
    target.etChepaihao = Utils.findRequiredViewAsType(source, R.id.et_chepaihao, "field 'etChepaihao'", EditText.class);
    target.etXingshizhenghao = Utils.findRequiredViewAsType(source, R.id.et_xingshizhenghao, "field 'etXingshizhenghao'", EditText.class);
    target.llGerenrenzheng = Utils.findRequiredViewAsType(source, R.id.ll_gerenrenzheng, "field 'llGerenrenzheng'", LinearLayout.class);
    target.etXingshizhengriqi = Utils.findRequiredViewAsType(source, R.id.et_xingshizhengriqi, "field 'etXingshizhengriqi'", EditText.class);
    // Clickable views use two steps, findRequiredView then castView, so one instance backs the
    // typed field, the saved ...ClickView reference and the listener; the description names both
    // the field and the method for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.im_xingshizheng, "field 'imXingshizheng' and method 'onViewClicked'");
    target.imXingshizheng = Utils.castView(view, R.id.im_xingshizheng, "field 'imXingshizheng'", ImageView.class);
    imXingshizhengClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting to be re-enabled on the main thread, so a quick double tap runs onViewClicked
    // once. The guard is shared by all debounced listeners, so a tap on another bound view in that
    // window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Goes to the same onViewClicked as the image above, so that handler has to branch on the
    // clicked view's id to separate the two.
    view = Utils.findRequiredView(source, R.id.im_xingshizheng_fuye, "field 'imXingshizhengFuye' and method 'onViewClicked'");
    target.imXingshizhengFuye = Utils.castView(view, R.id.im_xingshizheng_fuye, "field 'imXingshizhengFuye'", ImageView.class);
    imXingshizhengFuyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Spinner is the material widget class imported above, not android.widget.Spinner, so the
    // layout must declare that class at each spinner id or the type check fails.
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.etTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_total_weight, "field 'etTotalWeight'", EditText.class);
    target.etVehicleWeight = Utils.findRequiredViewAsType(source, R.id.et_vehicle_weight, "field 'etVehicleWeight'", EditText.class);
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", Spinner.class);
    target.spinner4 = Utils.findRequiredViewAsType(source, R.id.spinner4, "field 'spinner4'", Spinner.class);
    target.spinner5 = Utils.findRequiredViewAsType(source, R.id.spinner5, "field 'spinner5'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.iv_car_people, "field 'ivCarPeople' and method 'onViewClicked'");
    target.ivCarPeople = Utils.castView(view, R.id.iv_car_people, "field 'ivCarPeople'", ImageView.class);
    ivCarPeopleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_trailer_xingshizheng, "field 'imTrailerXingshizheng' and method 'onViewClicked'");
    target.imTrailerXingshizheng = Utils.castView(view, R.id.im_trailer_xingshizheng, "field 'imTrailerXingshizheng'", ImageView.class);
    imTrailerXingshizhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_trailer_xingshizheng_fuye, "field 'imTrailerXingshizhengFuye' and method 'onViewClicked'");
    target.imTrailerXingshizhengFuye = Utils.castView(view, R.id.im_trailer_xingshizheng_fuye, "field 'imTrailerXingshizhengFuye'", ImageView.class);
    imTrailerXingshizhengFuyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Trailer fields are looked up unconditionally, so these ids must exist in the layout even
    // when the trailer container, bound below as llTrailer, is hidden.
    target.etTrailerCarNum = Utils.findRequiredViewAsType(source, R.id.et_trailer_car_num, "field 'etTrailerCarNum'", EditText.class);
    target.trailerSpinner1 = Utils.findRequiredViewAsType(source, R.id.trailer_spinner1, "field 'trailerSpinner1'", Spinner.class);
    target.etTrailerTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_trailer_total_weight, "field 'etTrailerTotalWeight'", EditText.class);
    target.etTrailerVehicleWeight = Utils.findRequiredViewAsType(source, R.id.et_trailer_vehicle_weight, "field 'etTrailerVehicleWeight'", EditText.class);
    target.trailerSpinner2 = Utils.findRequiredViewAsType(source, R.id.trailer_spinner2, "field 'trailerSpinner2'", Spinner.class);
    target.etTrailerXuekezhenghao = Utils.findRequiredViewAsType(source, R.id.et_trailer_xuekezhenghao, "field 'etTrailerXuekezhenghao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_trailer_xukezheng, "field 'imTrailerXukezheng' and method 'onViewClicked'");
    target.imTrailerXukezheng = Utils.castView(view, R.id.im_trailer_xukezheng, "field 'imTrailerXukezheng'", ImageView.class);
    imTrailerXukezhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driving_license_other, "field 'ivDrivingLicenseOther' and method 'onViewClicked'");
    target.ivDrivingLicenseOther = Utils.castView(view, R.id.iv_driving_license_other, "field 'ivDrivingLicenseOther'", ImageView.class);
    ivDrivingLicenseOtherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRed1 to tvRed4 are bound out of numeric order; each lookup is independent, so the order
    // has no effect.
    target.llTrailer = Utils.findRequiredViewAsType(source, R.id.ll_trailer, "field 'llTrailer'", LinearLayout.class);
    target.tvRed1 = Utils.findRequiredViewAsType(source, R.id.tv_red1, "field 'tvRed1'", TextView.class);
    target.tvRed2 = Utils.findRequiredViewAsType(source, R.id.tv_red2, "field 'tvRed2'", TextView.class);
    target.etXuekezhenghao = Utils.findRequiredViewAsType(source, R.id.et_xuekezhenghao, "field 'etXuekezhenghao'", EditText.class);
    target.tvRed4 = Utils.findRequiredViewAsType(source, R.id.tv_red4, "field 'tvRed4'", TextView.class);
    target.etXukezheng = Utils.findRequiredViewAsType(source, R.id.et_xukezheng, "field 'etXukezheng'", EditText.class);
    target.tvRed3 = Utils.findRequiredViewAsType(source, R.id.tv_red3, "field 'tvRed3'", TextView.class);
    // A TextView, not an image, yet it shares onViewClicked with the images and with the save and
    // delete buttons.
    view = Utils.findRequiredView(source, R.id.tv_xuekezhengriqi, "field 'tvXuekezhengriqi' and method 'onViewClicked'");
    target.tvXuekezhengriqi = Utils.castView(view, R.id.tv_xuekezhengriqi, "field 'tvXuekezhengriqi'", TextView.class);
    tvXuekezhengriqiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_xukezheng, "field 'imXukezheng' and method 'onViewClicked'");
    target.imXukezheng = Utils.castView(view, R.id.im_xukezheng, "field 'imXukezheng'", ImageView.class);
    imXukezhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save and delete also go through onViewClicked, so the one handler covers the form actions as
    // well as the image taps above.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields with no listeners, each checked against the class given here; since EditText
    // extends TextView, an EditText at a TextView id such as tv_start_time still passes, but a
    // plain TextView at an EditText id fails.
    target.etVehicleOwner = Utils.findRequiredViewAsType(source, R.id.et_vehicle_owner, "field 'etVehicleOwner'", EditText.class);
    target.etUserNature = Utils.findRequiredViewAsType(source, R.id.et_user_nature, "field 'etUserNature'", EditText.class);
    target.etVehicleCode = Utils.findRequiredViewAsType(source, R.id.et_vehicle_code, "field 'etVehicleCode'", EditText.class);
    target.etAuthority = Utils.findRequiredViewAsType(source, R.id.et_authority, "field 'etAuthority'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.etEnginNumber = Utils.findRequiredViewAsType(source, R.id.et_engin_number, "field 'etEnginNumber'", EditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // The two end-time views are the only ones wired to dedicated handlers,
    // tvTrailerDrivingEndTimeClick and tvDrivingEndTimeClick, rather than to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_trailer_driving_end_time, "field 'tvTrailerDrivingEndTime' and method 'tvTrailerDrivingEndTimeClick'");
    target.tvTrailerDrivingEndTime = Utils.castView(view, R.id.tv_trailer_driving_end_time, "field 'tvTrailerDrivingEndTime'", TextView.class);
    tvTrailerDrivingEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTrailerDrivingEndTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driving_end_time, "field 'tvDrivingEndTime' and method 'tvDrivingEndTimeClick'");
    target.tvDrivingEndTime = Utils.castView(view, R.id.tv_driving_end_time, "field 'tvDrivingEndTime'", TextView.class);
    tvDrivingEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDrivingEndTimeClick(p0);
      }
    });
  }

  /**
   * Releases the activity's references to its bound views and detaches every listener, so the
   * listeners no longer hold on to the activity.
   */
  @Override
  public void unbind() {
    // Copies target to a local before clearing the field so the rest of the method can still reach
    // the activity; a null here means unbind already ran, and it throws IllegalStateException.
    VehicleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field in the activity; activity code that touches them afterwards gets
    // null, so unbind belongs at the end of the activity's life.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appWhitebarLayout = null;
    target.divider = null;
    target.etChepaihao = null;
    target.etXingshizhenghao = null;
    target.llGerenrenzheng = null;
    target.etXingshizhengriqi = null;
    target.imXingshizheng = null;
    target.imXingshizhengFuye = null;
    target.spinner1 = null;
    target.etTotalWeight = null;
    target.etVehicleWeight = null;
    target.spinner3 = null;
    target.spinner4 = null;
    target.spinner5 = null;
    target.ivCarPeople = null;
    target.imTrailerXingshizheng = null;
    target.imTrailerXingshizhengFuye = null;
    target.etTrailerCarNum = null;
    target.trailerSpinner1 = null;
    target.etTrailerTotalWeight = null;
    target.etTrailerVehicleWeight = null;
    target.trailerSpinner2 = null;
    target.etTrailerXuekezhenghao = null;
    target.imTrailerXukezheng = null;
    target.ivDrivingLicenseOther = null;
    target.llTrailer = null;
    target.tvRed1 = null;
    target.tvRed2 = null;
    target.etXuekezhenghao = null;
    target.tvRed4 = null;
    target.etXukezheng = null;
    target.tvRed3 = null;
    target.tvXuekezhengriqi = null;
    target.imXukezheng = null;
    target.tvSave = null;
    target.tvDel = null;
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

    // Listeners are removed through the private copies because the activity's fields are already
    // null; clearing each listener drops the anonymous object that captured the activity.
    imXingshizhengClickView.setOnClickListener(null);
    imXingshizhengClickView = null;
    imXingshizhengFuyeClickView.setOnClickListener(null);
    imXingshizhengFuyeClickView = null;
    ivCarPeopleClickView.setOnClickListener(null);
    ivCarPeopleClickView = null;
    imTrailerXingshizhengClickView.setOnClickListener(null);
    imTrailerXingshizhengClickView = null;
    imTrailerXingshizhengFuyeClickView.setOnClickListener(null);
    imTrailerXingshizhengFuyeClickView = null;
    imTrailerXukezhengClickView.setOnClickListener(null);
    imTrailerXukezhengClickView = null;
    tvXuekezhengriqiClickView.setOnClickListener(null);
    tvXuekezhengriqiClickView = null;
    imXukezhengClickView.setOnClickListener(null);
    imXukezhengClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    tvDelClickView.setOnClickListener(null);
    tvDelClickView = null;
    ivDrivingLicenseOtherClickView.setOnClickListener(null);
    ivDrivingLicenseOtherClickView = null;
    tvTrailerDrivingEndTimeClickView.setOnClickListener(null);
    tvTrailerDrivingEndTimeClickView = null;
    tvDrivingEndTimeClickView.setOnClickListener(null);
    tvDrivingEndTimeClickView = null;
  }
}
