/*
 * Shows one vehicle record for viewing and, when its audit status allows, for editing, deleting
 * and re-uploading its document photos. Startup runs in a fixed order: the presenter first loads
 * the option lists (CheLiangInfo). getCarInfoSuccess then binds those lists to the spinners and
 * only afterwards requests the vehicle by id, so getDataSuccess can match the record's ids against
 * lists already held in cheLiangInfo. Each photo tap sets documentType, then picks, compresses and
 * uploads an image, and the returned URL is stored in the field for that slot; main driving-permit
 * uploads also start OCR, whose presenter callbacks fill text fields. Saving checks the form,
 * gathers text and stored URLs into mMap, adds a trailer block when the tractor rule applies, and
 * sends it as JSON through presenter.editVehicle.
 */
package com.bralevel.driver.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.TrailerInfoBean;
import com.bralevel.driver.bean.UploadImage;
import com.bralevel.driver.bean.VehicleDetailBean;
import com.bralevel.driver.model.CheLiangInfo;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.XingShiZheng;
import com.bralevel.driver.presenter.VehicleDetailPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.SpinnerAdapter;
import com.bralevel.driver.ui.view.VehicleDetailView;
import com.bralevel.driver.utils.GlideEngine;
import com.bralevel.driver.utils.StringUtil;
import com.bralevel.driver.utils.UploadImageFileUtil;
import com.bralevel.driver.utils.UserUtil;
import com.rey.material.widget.Spinner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Acts as the VehicleDetailView that VehicleDetailPresenter reports back to. Most callbacks close
 * the progress dialog that was opened before their request. getCarInfoSuccess leaves it open
 * because it chains straight into getData. Delete and edit success also close the screen.
 */
public class VehicleDetailActivity extends ToolBarActivity<VehicleDetailPresenter> implements VehicleDetailView {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.spinner3)
    Spinner spinner3;
    @BindView(R.id.spinner4)
    Spinner spinner4;
    @BindView(R.id.spinner5)
    Spinner spinner5;
    @BindView(R.id.et_chepaihao)
    EditText etChepaihao;
    @BindView(R.id.im_xingshizheng)
    ImageView imXingshizheng;
    @BindView(R.id.im_xingshizheng_fuye)
    ImageView imXingshizhengFuye;
    @BindView(R.id.iv_car_people)
    ImageView ivCarPeople;
    @BindView(R.id.et_xingshizhenghao)
    EditText etXingshizhenghao;
    @BindView(R.id.tv_xuekezhengriqi)
    TextView tvXuekezhengriqi;
    @BindView(R.id.et_xuekezhenghao)
    EditText etXuekezhenghao;
    @BindView(R.id.et_xukezheng)
    EditText etXukezheng;
    @BindView(R.id.iv_driving_license_other)
    ImageView ivDrivingLicenseOther;


    /**
     * Holds only the picker for tvXuekezhengriqi; timePicker builds its own local picker each time
     * instead of reusing this field.
     */
    private TimePickerView pvTime;
    @BindView(R.id.et_vehicle_weight)
    EditText etVehicleWeight;
    @BindView(R.id.et_total_weight)
    EditText etTotalWeight;
    @BindView(R.id.et_xingshizhengriqi)
    EditText etXingshizhengriqi;
    @BindView(R.id.im_xukezheng)
    ImageView imXukezheng;
    /**
     * Vehicle record id taken from the launching intent; it is used to load the record, to delete
     * it and as the "id" entry of the edit payload.
     */
    String id = "";
    /**
     * Set from the loaded trailer record or by upload slot 4. After a slot-4 upload, trailer OCR
     * runs only if this and drivingFrontImgUrl are both non-empty. Save requires it whenever the
     * trailer block applies.
     */
    String drivingPermitImgUrl = "";//挂车行驶证
    String drivingFrontImgUrl = "";

    String transportPermitImgUrl = "";
    String drivingOtherImgUrl = "";

    /**
     * Tractor document URLs, seeded by getDataSuccess so unchanged photos are sent again on save
     * and replaced by uploads. Save refuses blank xingshizhengurl, driverLisenceSecondSheetUrl and
     * empty rencheheyiurl, while xukezhengurl and drivingOtherImgUrl are sent as they are.
     */
    String xingshizhengurl = "";
    String driverLisenceSecondSheetUrl = "";
    String xukezhengurl = "";
    String rencheheyiurl = "";
    /**
     * Upload slot chosen by the last photo tap: 0 xingshizhengurl, 1 xukezhengurl, 2
     * rencheheyiurl, 3 driverLisenceSecondSheetUrl, 4 drivingPermitImgUrl, 5 drivingFrontImgUrl, 6
     * transportPermitImgUrl, 7 drivingOtherImgUrl. Values outside 0–7 store nothing.
     */
    int documentType = 0;

    /**
     * Both are re-created before each upload and OCR request, so the token sent is whatever the
     * stored user holds at that moment.
     */
    UserUtil userUtil;
    Login login;
    @BindView(R.id.et_trailer_car_num)
    EditText etTrailerCarNum;
    @BindView(R.id.et_trailer_total_weight)
    EditText etTrailerTotalWeight;
    @BindView(R.id.et_trailer_vehicle_weight)
    EditText etTrailerVehicleWeight;
    @BindView(R.id.et_trailer_xuekezhenghao)
    EditText etTrailerXuekezhenghao;
    @BindView(R.id.im_trailer_xukezheng)
    ImageView imTrailerXukezheng;
    @BindView(R.id.im_trailer_xingshizheng)
    ImageView imTrailerXingshizheng;
    @BindView(R.id.im_trailer_xingshizheng_fuye)
    ImageView imTrailerXingshizhengFuye;
    @BindView(R.id.ll_gerenrenzheng)
    LinearLayout llGerenrenzheng;

    /**
     * 车主信息
     */
    @BindView(R.id.et_vehicle_owner)
    EditText etVehicleOwner;
    @BindView(R.id.et_user_nature)
    EditText etUserNature;
    @BindView(R.id.et_vehicle_code)
    EditText etVehicleCode;
    @BindView(R.id.et_authority)
    EditText etAuthority;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.et_engin_number)
    EditText etEnginNumber;
    @BindView(R.id.et_brand)
    EditText etBrand;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_driving_end_time)
    TextView tvDrivingEndTime;    // 行驶证日期
    @BindView(R.id.tv_trailer_driving_end_time)
    TextView tvTrailerDrivingEndTime;    // 挂车行驶证日期
    @BindView(R.id.ll_trailer)
    LinearLayout llTrailer;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Adapters for the four tractor spinners, created in getCarInfoSuccess from the matching
     * cheLiangInfo lists; save casts each spinner's selected item back to that list's bean type.
     */
    SpinnerAdapter adapter1;
    SpinnerAdapter adapter3;
    SpinnerAdapter adapter4;
    SpinnerAdapter adapter5;

    /**
     * Kept after load so the trailer branch of save can reuse bean.result.tmsTrailerInfo.id; that
     * branch reads it directly, so the record must have loaded before a trailer save.
     */
    VehicleDetailBean bean;//车辆信息
    /**
     * Option lists from the presenter; getDataSuccess turns record ids into spinner positions by
     * scanning these lists.
     */
    CheLiangInfo cheLiangInfo;//车辆信息列表
    @BindView(R.id.tv_red1)
    TextView tvRed1;
    @BindView(R.id.tv_red2)
    TextView tvRed2;
    @BindView(R.id.tv_red3)
    TextView tvRed3;
    @BindView(R.id.tv_red4)
    TextView tvRed4;
    @BindView(R.id.trailer_spinner1)
    Spinner trailerSpinner1;
    @BindView(R.id.trailer_spinner2)
    Spinner trailerSpinner2;

    /**
     * Adapters for the trailer type and plate colour spinners; save reads their selected items'
     * ids into TrailerInfoBean.
     */
    SpinnerAdapter traileradapter1;
    SpinnerAdapter traileradapter2;
    /**
     * Set true when trailer OCR succeeds or when the loaded record already has a non-blank trailer
     * permit URL, and reset to false by a trailer OCR error. Save blocks a trailer submission
     * while it is false.
     */
    boolean trailerocrsuccess = false;//挂车行驶证识别
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.asfsafd)
    View divider;

    /**
     * Passed in by the caller; only value 2 lets canAction report that editing is allowed.
     */
    int auditStatus = 0;

    @Override
    public void initListeners() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_vehicle_detail;
    }

    @Override
    protected CharSequence provideTitle() {
        return "车辆详情";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Read before super.initThings, so any use of canAction during base setup sees the passed
        // value rather than 0. The "data" bundle must be present, or this line throws.
        auditStatus = getIntent().getBundleExtra("data").getInt("auditStatus");
        super.initThings(savedInstanceState);
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        id = getIntent().getBundleExtra("data").getString("id");
        // The dialog stays up across both requests: getCarInfoSuccess chains to getData, and
        // getDataSuccess or one of the failure callbacks dismisses it.
        showDialog();
        // The screen opens read-only; only action() turns the inputs on.
        setUIenable(false);
        tvAction.setText("编辑");
        presenter.CheLiangInfo();
    }

    /**
     * Toggles every editable input and photo view together and shows tvSave only when enabled. A
     * disabled view does not fire its click, so photo taps and the tvXuekezhengriqi date picker do
     * nothing in view mode. tvDel is not part of this toggle.
     */
    private void setUIenable(boolean enable) {
        if (enable) {
            tvSave.setVisibility(View.VISIBLE);
        } else {
            tvSave.setVisibility(View.GONE);
        }
        spinner1.setEnabled(enable);
        spinner3.setEnabled(enable);
        spinner4.setEnabled(enable);
        spinner5.setEnabled(enable);
        trailerSpinner1.setEnabled(enable);
        trailerSpinner2.setEnabled(enable);
        imXingshizheng.setEnabled(enable);
        imXingshizhengFuye.setEnabled(enable);
        imTrailerXingshizheng.setEnabled(enable);
        imTrailerXingshizhengFuye.setEnabled(enable);
        imXukezheng.setEnabled(enable);
        imTrailerXukezheng.setEnabled(enable);
        ivDrivingLicenseOther.setEnabled(enable);
        ivCarPeople.setEnabled(enable);
        tvXuekezhengriqi.setEnabled(enable);
        etTotalWeight.setEnabled(enable);
        etVehicleWeight.setEnabled(enable);
        etXingshizhenghao.setEnabled(enable);
        etXingshizhengriqi.setEnabled(enable);
        etXukezheng.setEnabled(enable);
        etChepaihao.setEnabled(enable);
        etXuekezhenghao.setEnabled(enable);
        etTrailerCarNum.setEnabled(enable);
        etTrailerTotalWeight.setEnabled(enable);
        etTrailerVehicleWeight.setEnabled(enable);
        etTrailerXuekezhenghao.setEnabled(enable);

        etVehicleOwner.setEnabled(enable);
        etUserNature.setEnabled(enable);
        etVehicleCode.setEnabled(enable);
        etAuthority.setEnabled(enable);
        tvStartTime.setEnabled(enable);
        etEnginNumber.setEnabled(enable);
        etBrand.setEnabled(enable);
        tvRegisterTime.setEnabled(enable);
        etAddress.setEnabled(enable);
        tvTrailerDrivingEndTime.setEnabled(enable);
        tvDrivingEndTime.setEnabled(enable);
    }

    @Override
    public boolean canAction() {
        // Editing is offered only for audit status 2; any other status, including the default 0,
        // keeps the screen read-only.
        return auditStatus == 2;
    }

    @Override
    protected void action() {
        super.action();
        // Switches the form into edit mode after the base handling; nothing here switches it back,
        // since a successful save closes the screen.
        setUIenable(true);
    }

    @Override
    public VehicleDetailPresenter createPresenter() {
        return new VehicleDetailPresenter();
    }


    @Override
    public void getDataSuccess(VehicleDetailBean vehicleDetailBean) {
        // Copies each record field into its view, seeds the URL fields from the record, then moves
        // the spinners to the record's options.
        dismissDialog();
        bean = vehicleDetailBean;
        etChepaihao.setText(vehicleDetailBean.result.vehicleLicenseNumber);
        etVehicleOwner.setText(vehicleDetailBean.result.vehicleOwner);
        etUserNature.setText(vehicleDetailBean.result.vehicleUseNature);
        etVehicleCode.setText(vehicleDetailBean.result.vehicleIdentificationCode);
        etAuthority.setText(vehicleDetailBean.result.certifyingAuthority);
        tvStartTime.setText(vehicleDetailBean.result.certifyingDate);
        etEnginNumber.setText(vehicleDetailBean.result.engineNumber);
        etBrand.setText(vehicleDetailBean.result.brandModel);
        tvRegisterTime.setText(vehicleDetailBean.result.regDate);
        etAddress.setText(vehicleDetailBean.result.address);
        tvDrivingEndTime.setText(vehicleDetailBean.result.drivingPermitExpDate);


        // The placeholder and error drawables keep a default image showing when a URL is empty or
        // fails to load.
        Glide.with(imXingshizheng).load(vehicleDetailBean.result.drivingPermitImgUrl).placeholder(R.drawable.driver_license).error(R.drawable.driver_license).into(imXingshizheng);
        Glide.with(imXingshizhengFuye).load(vehicleDetailBean.result.drivingFrontImgUrl).placeholder(R.drawable.driver_license).error(R.drawable.driver_license).into(imXingshizhengFuye);
        xingshizhengurl = vehicleDetailBean.result.drivingPermitImgUrl;
        Glide.with(ivDrivingLicenseOther).load(vehicleDetailBean.result.drivingOtherImgUrl).placeholder(R.drawable.driver_license).error(R.drawable.driver_license).into(ivDrivingLicenseOther);
        drivingOtherImgUrl = vehicleDetailBean.result.drivingOtherImgUrl;
        driverLisenceSecondSheetUrl = vehicleDetailBean.result.drivingFrontImgUrl;
        etXingshizhenghao.setText(vehicleDetailBean.result.drivingPermitNumber);
        // Both this field and tvDrivingEndTime show drivingPermitExpDate; on save the later put
        // for that key keeps only tvDrivingEndTime's text.
        etXingshizhengriqi.setText(vehicleDetailBean.result.drivingPermitExpDate);
        etXuekezhenghao.setText(vehicleDetailBean.result.transportPermitNumber);
        tvXuekezhengriqi.setText(vehicleDetailBean.result.transportPermitExpDate);
        etXukezheng.setText(vehicleDetailBean.result.roadTransportBusinessLicenseNo);
        Glide.with(ivCarPeople).load(vehicleDetailBean.result.vehicleImgUrl).placeholder(R.drawable.rencheheyi).error(R.drawable.rencheheyi).into(ivCarPeople);
        rencheheyiurl = vehicleDetailBean.result.vehicleImgUrl;

        etVehicleWeight.setText(vehicleDetailBean.result.nuclearLoadWeight);
        etTotalWeight.setText(vehicleDetailBean.result.vehicleTotalWeight);
        Glide.with(imXukezheng).load(vehicleDetailBean.result.transportPermitImgUrl).placeholder(R.drawable.transport_license).error(R.drawable.transport_license).into(imXukezheng);
        xukezhengurl = vehicleDetailBean.result.transportPermitImgUrl;


        //设置车辆信息
        try {
            // Scans the whole list, so the last entry whose id equals the record's vehicleTypeId
            // wins; with no match the index stays 0. For example, types [A, B, C] with the
            // record's id equal to C's selects index 2. Any exception, such as cheLiangInfo not
            // yet set, is swallowed and leaves the spinner unchanged.
            int selsctIndex = 0;
            for (int i = 0; i < cheLiangInfo.result.carTypes.size(); i++) {
                if (cheLiangInfo.result.carTypes.get(i).id.equals(vehicleDetailBean.result.vehicleTypeId)) {
                    selsctIndex = i;
                }
            }
            spinner1.setSelection(selsctIndex);
            // Shows the trailer section only when the platform flag from getOwn equals 1 and the
            // chosen type's text contains 牵引. This is the same test the spinner listener and the
            // save check use; it only ever shows the section here, because getCarInfoSuccess
            // already set the starting visibility.
            if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1 && cheLiangInfo.result.carTypes.get(selsctIndex).itemText.contains("牵引")) {
                llTrailer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }

        try {
            // The volume, length and axle spinners use the same last-match, default-0 scan as the
            // type spinner above.
            int selsctIndex = 0;
            for (int i = 0; i < cheLiangInfo.result.volume.size(); i++) {
                if (cheLiangInfo.result.volume.get(i).id.equals(vehicleDetailBean.result.volumeId)) {
                    selsctIndex = i;
                }
            }
            spinner3.setSelection(selsctIndex);
        } catch (Exception e) {

        }
        try {
            int selsctIndex = 0;
            for (int i = 0; i < cheLiangInfo.result.carLength.size(); i++) {
                if (cheLiangInfo.result.carLength.get(i).id.equals(vehicleDetailBean.result.motorcadeCaptainId)) {
                    selsctIndex = i;
                }
            }
            spinner4.setSelection(selsctIndex);
        } catch (Exception e) {

        }
        try {
            int selsctIndex = 0;
            for (int i = 0; i < cheLiangInfo.result.axlenum.size(); i++) {
                // Axles are matched by display text against axlenumName, not by id, yet save sends
                // the selected item's id.
                if (cheLiangInfo.result.axlenum.get(i).itemText.equals(vehicleDetailBean.result.axlenumName)) {
                    selsctIndex = i;
                }
            }
            spinner5.setSelection(selsctIndex);
        } catch (Exception e) {

        }


        // Trailer fields are filled only when the record has trailer info. Otherwise they stay
        // empty and trailerocrsuccess stays false.
        if (vehicleDetailBean.result.tmsTrailerInfo != null) {
            try {
                // Trailer type and plate colour are matched by id against the trailer's own
                // fields, with the same last-match, default-0 rule.
                int selsctIndex = 0;
                for (int i = 0; i < cheLiangInfo.result.trailerCarTypes.size(); i++) {
                    if (cheLiangInfo.result.trailerCarTypes.get(i).id.equals(vehicleDetailBean.result.tmsTrailerInfo.vehicleTypeId)) {
                        selsctIndex = i;
                    }
                }
                trailerSpinner1.setSelection(selsctIndex);
            } catch (Exception e) {

            }
            try {
                int selsctIndex = 0;
                for (int i = 0; i < cheLiangInfo.result.vehicleColor.size(); i++) {
                    if (cheLiangInfo.result.vehicleColor.get(i).id.equals(vehicleDetailBean.result.tmsTrailerInfo.vehicleLicenseColorId)) {
                        selsctIndex = i;
                    }
                }
                trailerSpinner2.setSelection(selsctIndex);
            } catch (Exception e) {

            }
            etTrailerCarNum.setText(vehicleDetailBean.result.tmsTrailerInfo.vehicleLicenseNumber);
            etTrailerTotalWeight.setText(vehicleDetailBean.result.tmsTrailerInfo.vehicleTotalWeightKg);
            etTrailerVehicleWeight.setText(vehicleDetailBean.result.tmsTrailerInfo.nuclearLoadWeightKg);
            etTrailerXuekezhenghao.setText(vehicleDetailBean.result.tmsTrailerInfo.transportPermitNumber);
            drivingPermitImgUrl = vehicleDetailBean.result.tmsTrailerInfo.drivingPermitImgUrl;
            drivingFrontImgUrl = vehicleDetailBean.result.tmsTrailerInfo.drivingFrontImgUrl;
            tvTrailerDrivingEndTime.setText(vehicleDetailBean.result.tmsTrailerInfo.drivingPermitExpDate);
            Glide.with(imTrailerXingshizheng).load(drivingPermitImgUrl).placeholder(R.drawable.driving_license).error(R.drawable.driving_license).into(imTrailerXingshizheng);
            Glide.with(imTrailerXingshizhengFuye).load(drivingFrontImgUrl).placeholder(R.drawable.driving_license).error(R.drawable.driving_license).into(imTrailerXingshizhengFuye);
            // A trailer permit photo already on file counts as passed OCR, so an unchanged trailer
            // can be saved without uploading it again.
            if (!StringUtils.isTrimEmpty(drivingPermitImgUrl)) {
                trailerocrsuccess = true;
            }
            transportPermitImgUrl = vehicleDetailBean.result.tmsTrailerInfo.transportPermitImgUrl;
            Glide.with(imTrailerXukezheng).load(transportPermitImgUrl).placeholder(R.drawable.transport_license).error(R.drawable.transport_license).into(imTrailerXukezheng);
        }
    }

    @Override
    public void getDataFailed(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void getCarInfoSuccess(CheLiangInfo cheLiangInfo) {
        // Stored before the spinners are built because the selection listener and getDataSuccess
        // both read it later.
        this.cheLiangInfo = cheLiangInfo;
        adapter1 = new SpinnerAdapter<CheLiangInfo.ResultBean.CarTypesBean>(this, R.layout.row_spn_dropdown, cheLiangInfo.result.carTypes);
        spinner1.setAdapter(adapter1);
        // Re-evaluates the trailer section on every selection, hiding it when the new type fails
        // the platform or 牵引 test.
        spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View view, int i, long l) {
                if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1 && cheLiangInfo.result.carTypes.get(i).itemText.contains("牵引")) {
                    llTrailer.setVisibility(View.VISIBLE);
                } else llTrailer.setVisibility(View.GONE);
            }
        });

        // Spinners start at position 0, so the starting visibility is decided from the first car
        // type, before the record's own type is selected.
        if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1 && cheLiangInfo.result.carTypes.get(0).itemText.contains("牵引")) {
            llTrailer.setVisibility(View.VISIBLE);
        } else llTrailer.setVisibility(View.GONE);

        adapter3 = new SpinnerAdapter<CheLiangInfo.ResultBean.VolumeBean>(this, R.layout.row_spn_dropdown, cheLiangInfo.result.volume);
        spinner3.setAdapter(adapter3);

        adapter4 = new SpinnerAdapter<CheLiangInfo.ResultBean.CarLengthBean>(this, R.layout.row_spn_dropdown, cheLiangInfo.result.carLength);
        spinner4.setAdapter(adapter4);

        adapter5 = new SpinnerAdapter<CheLiangInfo.ResultBean.AxlenumBean>(this, R.layout.row_spn_dropdown, cheLiangInfo.result.axlenum);
        spinner5.setAdapter(adapter5);

        traileradapter1 = new SpinnerAdapter<CheLiangInfo.ResultBean.TrailerCarTypesBean>(this, R.layout.row_spn_dropdown, cheLiangInfo.result.trailerCarTypes);
        trailerSpinner1.setAdapter(traileradapter1);

        traileradapter2 = new SpinnerAdapter<CheLiangInfo.ResultBean.VehicleColorBean>(this, R.layout.row_spn_dropdown, cheLiangInfo.result.vehicleColor);
        trailerSpinner2.setAdapter(traileradapter2);

        // The record is requested only now, so its ids can be mapped onto adapters that already
        // exist.
        presenter.getData(id);
    }

    /**
     * Without the options neither the vehicle nor the spinners load, so the screen closes.
     */
    @Override
    public void getCarInfoFailed(String msg) {
        toast(msg);
        dismissDialog();
        finish();
    }

    @Override
    public void deleteSuccess(String result) {
        // Deleting closes the screen after the server message is shown; a failure keeps the screen
        // open so the user can retry.
        dismissDialog();
        toast(result);
        finish();
    }

    @Override
    public void deleteFailed(String result) {
        dismissDialog();
        toast(result);
    }

    @Override
    public void editSuccess(String result) {
        // A successful save closes the screen; editFailed keeps the form and its entered values so
        // the user can correct them and save again.
        dismissDialog();
        toast(result);
        finish();
    }

    @Override
    public void editFailed(String result) {
        dismissDialog();
        toast(result);
    }

    @Override
    public void TrailerXingShiZhengSuccess(XingShiZheng xingShiZheng) {
        // Marks trailer OCR as passed, which save requires for a trailer, and fills only the
        // trailer plate number from mainPlateNum.
        trailerocrsuccess = true;
        toast("证件识别成功，如信息有误，请重新上传");
        etTrailerCarNum.setText(xingShiZheng.result.mainPlateNum);
        dismissDialog();
    }

    @Override
    public void TrailerXingShiZhengError() {
        toast("证件识别失败，请重新上传并确保图片清晰");
        dismissDialog();
        // Resetting the flag means an earlier passed OCR no longer counts, so save stays blocked
        // until a trailer upload is recognised.
        trailerocrsuccess = false;
    }

    @Override
    public void XingShiZhengSuccess(XingShiZheng xingShiZheng) {
        // OCR result for the main permit writes mainPlateNum into etXingshizhenghao and issueDate
        // into etXingshizhengriqi. Unlike the trailer path, it sets no flag, so save does not
        // depend on it succeeding.
        toast("证件识别成功，如信息有误，请重新上传");
        etXingshizhenghao.setText(xingShiZheng.result.mainPlateNum);
        etXingshizhengriqi.setText(xingShiZheng.result.issueDate);
        dismissDialog();
    }

    @Override
    public void XingShiZhengError() {
        toast("证件识别失败，请重新上传并确保图片清晰");
        dismissDialog();
    }

    /**
     * Reused across saves and cleared at the start of each payload build, so no entry from an
     * earlier attempt, such as tmsTrailerInfo, carries over.
     */
    Map<String, Object> mMap = new HashMap<>();

    @OnClick({R.id.im_xingshizheng, R.id.im_xingshizheng_fuye, R.id.iv_car_people, R.id.im_trailer_xingshizheng, R.id.im_trailer_xingshizheng_fuye, R.id.im_trailer_xukezheng, R.id.tv_xuekezhengriqi, R.id.im_xukezheng, R.id.tv_save, R.id.tv_del, R.id.iv_driving_license_other})
    public void onViewClicked(View view) {
        // Each image tap first records in documentType which slot the upload belongs to.
        // uploadZhiZhaoImage reads that slot only when the upload result arrives, not when the
        // upload starts.
        switch (view.getId()) {
            case R.id.tv_del:
                // Deletion only starts after the user confirms; the dialog shown there is closed
                // by deleteSuccess or deleteFailed.
                new XPopup.Builder(VehicleDetailActivity.this).asConfirm("友情提示",
                        "是否确认删除此车辆？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                showDialog();
                                presenter.deleteVehicle(id);
                            }
                        }).show();

                break;
            case R.id.im_xingshizheng:
                documentType = 0;
                zhiZhaoUpload(view.getId());
                break;
            case R.id.im_xukezheng:
                documentType = 1;
                zhiZhaoUpload(view.getId());
                break;
            case R.id.iv_car_people:
                documentType = 2;
                zhiZhaoUpload(view.getId());
                break;
            case R.id.im_xingshizheng_fuye:
                documentType = 3;
                zhiZhaoUpload(view.getId());
                break;
            case R.id.im_trailer_xingshizheng:
                documentType = 4;
                zhiZhaoUpload(view.getId());
                break;
            case R.id.im_trailer_xingshizheng_fuye:
                documentType = 5;
                zhiZhaoUpload(view.getId());
                break;
            case R.id.im_trailer_xukezheng:
                documentType = 6;
                zhiZhaoUpload(view.getId());
                break;
            case R.id.iv_driving_license_other:
                documentType = 7;
                zhiZhaoUpload(view.getId());
                break;
            case R.id.tv_xuekezhengriqi://选择有效期
                // The picker opens on today's date and writes the chosen day as yyyy-MM-dd, for
                // example 2 March of a year becomes year-03-02.
                Calendar calendar = Calendar.getInstance();
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvXuekezhengriqi.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                    }
                }).setItemVisibleCount(5)
                        .setContentTextSize(16)
                        .setDate(calendar)
                        .setLineSpacingMultiplier(2.0f)
                        .build();

                pvTime.show();
                break;
            case R.id.tv_save:
                // Read before any check and cast to CarTypesBean, so a spinner with no selection
                // fails here. Checks run in order and stop at the first failing one with a toast.
                String itemText = ((CheLiangInfo.ResultBean.CarTypesBean) spinner1.getSelectedItem()).itemText;
                if (StringUtils.isTrimEmpty(etChepaihao.getText().toString())) {
                    toast("车牌号不能为空");
                    return;
                }
                if (StringUtils.isTrimEmpty(xingshizhengurl)) {
                    toast("请上传行驶证主页");
                    return;
                }
                if (StringUtils.isTrimEmpty(driverLisenceSecondSheetUrl)) {
                    toast("请上传行驶证副页");
                    return;
                }
                // These weight checks use isEmpty, not isTrimEmpty, so text made only of spaces
                // passes them.
                if (StringUtils.isEmpty(etTotalWeight.getText().toString())) {
                    toast("请输入挂车总质量(吨)");
                    return;
                }
                if (StringUtils.isEmpty(etVehicleWeight.getText().toString())) {
                    toast("请输入挂车核定载质量(吨)");
                    return;
                }
                TrailerInfoBean trailerInfoBean = null;
                // The trailer block is required under the same platform-flag and 牵引 rule that
                // controls the trailer section's visibility.
                if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1 && itemText.contains("牵引")) {
                    if (!trailerocrsuccess) {
                        toast("先上传正确的挂车行驶证进行OCR识别");
                        return;
                    } else if (StringUtil.isEmpty(etTrailerCarNum.getText().toString())) {
                        toast("请输入挂车车牌号");
                        return;
                    } else if (StringUtils.isEmpty(drivingPermitImgUrl)) {
                        toast("请上传挂车行驶证主页");
                        return;
                    } else if (StringUtils.isEmpty(drivingFrontImgUrl)) {
                        toast("请上传挂车行驶证副页");
                        return;
                    } else if (StringUtils.isEmpty(etTrailerTotalWeight.getText().toString())) {
                        toast("请输入挂车总质量(吨)");
                        return;
                    } else if (StringUtils.isEmpty(etTrailerVehicleWeight.getText().toString())) {
                        toast("请输入挂车核定载质量(吨)");
                        return;
                    } else if (StringUtils.isEmpty(transportPermitImgUrl)) {
                        toast("请上传挂车道路运输证");
                        return;
                    } else if (StringUtils.isEmpty(etTrailerXuekezhenghao.getText().toString())) {
                        toast("请输入挂车道路运输证号");
                        return;
                    }
                    // When the loaded vehicle had no trailer, an empty trailer id is sent;
                    // otherwise the existing trailer id is reused.
                    trailerInfoBean = new TrailerInfoBean(
                            bean.result.tmsTrailerInfo == null ? "" : bean.result.tmsTrailerInfo.id,
                            drivingPermitImgUrl,
                            drivingFrontImgUrl,
                            etTrailerCarNum.getText().toString(),
                            ((CheLiangInfo.ResultBean.TrailerCarTypesBean) trailerSpinner1.getSelectedItem()).id,
                            etTrailerTotalWeight.getText().toString(),
                            etTrailerVehicleWeight.getText().toString(),
                            ((CheLiangInfo.ResultBean.VehicleColorBean) trailerSpinner2.getSelectedItem()).id,
                            etTrailerXuekezhenghao.getText().toString(),
                            transportPermitImgUrl,
                            tvTrailerDrivingEndTime.getText().toString()
                    );
                }

                // The rencheheyiurl photo is checked last, after the trailer block has already
                // been built.
                if (StringUtils.isEmpty(rencheheyiurl)) {
                    toast("请上传人车合一照");
                    return;
                } else {
                    // Clearing first keeps each payload limited to the current form, with no keys
                    // left from a previous attempt.
                    mMap.clear();
                    mMap.put("vehicleLicenseNumber", etChepaihao.getText().toString());
                    mMap.put("drivingPermitNumber", etXingshizhenghao.getText().toString());
                    mMap.put("drivingPermitExpDate", etXingshizhengriqi.getText().toString());
                    mMap.put("drivingPermitImgUrl", xingshizhengurl);
                    mMap.put("drivingFrontImgUrl", driverLisenceSecondSheetUrl);
                    mMap.put("transportPermitNumber", etXuekezhenghao.getText().toString());
                    mMap.put("transportPermitExpDate", tvXuekezhengriqi.getText().toString());
                    mMap.put("transportPermitImgUrl", xukezhengurl);
                    mMap.put("drivingOtherImgUrl", drivingOtherImgUrl);
                    mMap.put("vehicleImgUrl", rencheheyiurl);
                    mMap.put("vehicleTypeId", ((CheLiangInfo.ResultBean.CarTypesBean) spinner1.getSelectedItem()).id);
                    mMap.put("roadTransportBusinessLicenseNo", etXukezheng.getText().toString());
                    mMap.put("vehicleTotalWeight", etTotalWeight.getText().toString());
                    mMap.put("nuclearLoadWeight", etVehicleWeight.getText().toString());
                    mMap.put("volumeId", ((CheLiangInfo.ResultBean.VolumeBean) spinner3.getSelectedItem()).id);
                    mMap.put("motorcadeCaptainId", ((CheLiangInfo.ResultBean.CarLengthBean) spinner4.getSelectedItem()).id);
                    mMap.put("axlenum", ((CheLiangInfo.ResultBean.AxlenumBean) spinner5.getSelectedItem()).id);
                    mMap.put("id", id);

                    mMap.put("vehicleOwner", etVehicleOwner.getText().toString());//车主
                    mMap.put("vehicleUseNature", etUserNature.getText().toString());//使用性质
                    mMap.put("vehicleIdentificationCode", etVehicleCode.getText().toString());//VIN号
                    mMap.put("certifyingAuthority", etAuthority.getText().toString());//发证机关
                    mMap.put("certifyingDate", tvStartTime.getText().toString());//发证日期
                    mMap.put("engineNumber", etEnginNumber.getText().toString());//发动机号
                    mMap.put("brandModel", etBrand.getText().toString());//品牌型号
                    mMap.put("regDate", tvRegisterTime.getText().toString());//登记日期
                    mMap.put("address", etAddress.getText().toString());//住址
                    // A HashMap keeps one value per key, so this put replaces the earlier
                    // drivingPermitExpDate value taken from etXingshizhengriqi.
                    mMap.put("drivingPermitExpDate", tvDrivingEndTime.getText().toString());//行驶证过期时间

                    // tmsTrailerInfo is added only when the trailer branch ran; otherwise the key
                    // is absent from the payload entirely.
                    if (trailerInfoBean != null) {
                        mMap.put("tmsTrailerInfo", trailerInfoBean);
                    }
                    showDialog();
                    // The map, including any nested TrailerInfoBean, is serialised to one JSON
                    // string by Gson before the presenter sends it.
                    presenter.editVehicle(GsonUtils.toJson(mMap));
                }
                break;

        }
    }

    @OnClick(R.id.tv_trailer_driving_end_time)
    public void tvTrailerDrivingEndTimeClick(View view) {
        // Unlike tvXuekezhengriqi, these two date fields go through timePicker, which hides the
        // keyboard and shows only the date columns.
        timePicker(tvTrailerDrivingEndTime);
    }

    @OnClick(R.id.tv_driving_end_time)
    public void tvDrivingEndTimeClick(View view) {
        timePicker(tvDrivingEndTime);
    }

    /**
     * Opens the gallery for one image, compresses it with Luban, shows it in the tapped view
     * (viewId), and uploads it. The slot it fills comes from documentType, which the caller sets
     * beforehand.
     */
    private void zhiZhaoUpload(int viewId) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .isAutomaticTitleRecyclerTop(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban leaves images under 100 KB uncompressed; for each source it
                        // reports the compressed path or null through call.
                        Luban.with(context).load(source).ignoreBy(100)
                                .setRenameListener(new OnRenameListener() {
                                    @Override
                                    public String rename(String filePath) {
                                        // Keeps the source extension on the new name: "a/b.png"
                                        // gives a CMP_-prefixed name ending ".png", and a path
                                        // with no dot gets ".jpg".
                                        int indexOf = filePath.lastIndexOf(".");
                                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                                        return DateUtils.getCreateFileName("CMP_") + postfix;
                                    }
                                }).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                // The callback may be absent, so each result is passed on only
                                // when the selector supplied one.
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    // Reporting null on a compression error lets the selector fall
                                    // back to the original file for that image.
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Relies on the selector returning at least one item; the picked image is
                        // shown in the tapped view before its upload finishes.
                        Glide.with(getContext()).load(result.get(0).getRealPath()).centerCrop().placeholder(R.drawable.business_license).into((ImageView) findViewById(viewId));
                        // Uploads the compressed file when compression happened, otherwise the
                        // original path.
                        uploadZhiZhaoImage(result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Uploads one image with the current login token. Where the returned URL is stored depends on
     * documentType at the moment the result arrives.
     */
    public void uploadZhiZhaoImage(String path) {
        // The dialog opened here is closed in onError or by the slot branch in onNext. Slots 0 and
        // 4 may keep it open until the OCR callback closes it.
        showDialog();
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        UploadImageFileUtil.uploadSingleImageFile(login.getResult().getToken(),
                new File(path), new Subscriber<UploadImage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed upload leaves the previous URL in place, though the tapped view
                        // already shows the new picture.
                        toast("图片上传失败，请重新上传");
                        dismissDialog();
                    }

                    @Override
                    public void onNext(UploadImage uploadImage) {
                        // Slot 0 goes on to OCR instead of closing the dialog; ZhiZhaoShiBie or
                        // the OCR callbacks close it.
                        if (documentType == 0) {
                            xingshizhengurl = uploadImage.result;
                            ZhiZhaoShiBie();
                        } else if (documentType == 1) {
                            xukezhengurl = uploadImage.result;
                            dismissDialog();
                        } else if (documentType == 2) {
                            rencheheyiurl = uploadImage.result;
                            dismissDialog();
                        } else if (documentType == 3) {
                            driverLisenceSecondSheetUrl = uploadImage.result;
                            dismissDialog();
                        } else if (documentType == 4) {//挂车行驶证主页
                            drivingPermitImgUrl = uploadImage.result;
                            // Trailer OCR needs both pages. For example, uploading slot 4 while
                            // drivingFrontImgUrl is empty runs no OCR and leaves trailerocrsuccess
                            // unchanged, and a later slot-5 upload does not start OCR either.
                            if (!StringUtils.isEmpty(drivingPermitImgUrl) && !StringUtils.isEmpty(drivingFrontImgUrl)) {
                                userUtil = new UserUtil(getContext());
                                login = userUtil.getUser();
                                presenter.TrailerXingShiZheng(login.getResult().getToken(), drivingPermitImgUrl, drivingFrontImgUrl);
                            } else dismissDialog();
                        } else if (documentType == 5) {//挂车行驶证副页
                            drivingFrontImgUrl = uploadImage.result;
                            dismissDialog();
                        } else if (documentType == 6) {//挂车道路运输证
                            transportPermitImgUrl = uploadImage.result;
                            dismissDialog();
                        } else if (documentType == 7) {
                            drivingOtherImgUrl = uploadImage.result;
                            dismissDialog();
                        }
                    }
                });
    }

    /**
     * Starts main permit OCR with the current token, the main page URL and the second sheet URL as
     * it stands; an empty main URL just closes the dialog. Its result arrives in
     * XingShiZhengSuccess or XingShiZhengError.
     */
    public void ZhiZhaoShiBie() {
        if (!xingshizhengurl.isEmpty()) {
            userUtil = new UserUtil(getContext());
            login = userUtil.getUser();
            presenter.XingShiZheng(login.getResult().getToken(), xingshizhengurl, driverLisenceSecondSheetUrl);
        } else {
            dismissDialog();
        }
    }

    /**
     * Hides the soft keyboard first, then builds a fresh date-only picker that writes yyyy-MM-dd
     * into the given view; the picker is not kept after it is shown.
     */
    private void timePicker(TextView textView) {
        KeyboardUtils.hideSoftInput(this);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
            }
        })/*只显示年月日*/
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }
}
