/*
 * Lets a driver register a vehicle. On start it asks the presenter for the dropdown options, fills
 * the spinners, and shows the trailer section only for car types containing "牵引" when the owner's
 * upload platform value is 1. Each document image the user taps is picked, compressed, previewed
 * in the tapped view and uploaded, and the returned URL is stored in the field chosen by
 * documentType. The main driving licence is sent for recognition, and so is the trailer licence
 * once both its pages are uploaded, and the results fill the form. Submitting checks the required
 * URLs and fields, builds a parameter map with optional trailer data and hands it to the
 * presenter; on success the screen closes.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.TrailerInfoBean;
import com.bralevel.driver.bean.UploadImage;
import com.bralevel.driver.model.CheLiangInfo;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.XingShiZheng;
import com.bralevel.driver.presenter.XinZengCheLiangPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.SpinnerAdapter;
import com.bralevel.driver.ui.view.XinZengCheLiangView;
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
 * Implements the XinZengCheLiangView callbacks, which the presenter calls after each request; each
 * request here is made while the progress dialog is showing, and each view callback dismisses it.
 */
public class XinZengCheLiangActivity extends ToolBarActivity<XinZengCheLiangPresenter> implements XinZengCheLiangView {

    @BindView(R.id.et_chepaihao)
    EditText et_chepaihao;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.spinner3)
    Spinner spinner3;
    @BindView(R.id.spinner4)
    Spinner spinner4;
    @BindView(R.id.spinner5)
    Spinner spinner5;
    @BindView(R.id.et_xingshizhenghao)
    EditText et_xingshizhenghao;
    @BindView(R.id.et_xingshizhengriqi)
    EditText et_xingshizhengriqi;
    @BindView(R.id.et_xuekezhenghao)
    EditText et_xuekezhenghao;
    @BindView(R.id.tv_xuekezhengriqi)
    TextView tv_xuekezhengriqi;
    @BindView(R.id.im_xingshizheng)
    ImageView im_xingshizheng;
    @BindView(R.id.im_xingshizheng_fuye)
    ImageView imXingshizhengFuye;
    @BindView(R.id.im_xukezheng)
    ImageView im_xukezheng;
    @BindView(R.id.et_total_weight)
    EditText etTotalWeight;
    @BindView(R.id.tv_xinzeng)
    TextView tv_xinzeng;
    @BindView(R.id.iv_car_people)
    ImageView ivCarPeople;
    @BindView(R.id.img_baaaack)
    ImageView img_baaaack;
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
    TextView tvDrivingEndTime;
    @BindView(R.id.et_xukezheng)
    EditText etXukezheng;
    @BindView(R.id.et_vehicle_weight)
    EditText etVehicleWeight;

    @BindView(R.id.iv_driving_license_other)
    ImageView ivDrivingLicenseOther;
    @BindView(R.id.tv_red1)
    TextView tvRed1;
    @BindView(R.id.tv_red2)
    TextView tvRed2;
    @BindView(R.id.tv_red3)
    TextView tvRed3;
    /**
     * These wrap the option lists from getCarInfoSuccess; submit reads the selected beans back
     * through the spinners, not through these fields.
     */
    SpinnerAdapter adapter1;
    SpinnerAdapter adapter3;
    SpinnerAdapter adapter4;
    SpinnerAdapter adapter5;
    /**
     * Holds only the picker built by timeClick; timePicker builds a local picker instead.
     */
    private TimePickerView pvTime;
    /**
     * The image URLs start empty and are set from upload results in uploadZhiZhaoImage; submit
     * treats an empty string as not yet uploaded.
     */
    String xingshizhengurl = "";
    String driverLisenceSecondSheetUrl = "";
    String drivingOtherImgUrl = "";
    String xukezhengurl = "";
    String rencheheyiurl = "";
    /**
     * Chooses which URL field the next upload result fills: 0 licence main page (then
     * recognition), 1 xukezhengurl, 2 rencheheyiurl, 3 licence second page, 4 and 5 the two
     * trailer licence pages, 6 trailer transport permit, 7 licence inspection page. The click sets
     * it and the upload result reads it, so it must still hold that click's value when the upload
     * returns.
     */
    int documentType = 0;
    String drivingPermitImgUrl = "";
    String drivingFrontImgUrl = "";
    String transportPermitImgUrl = "";

    @BindView(R.id.ll_trailer)
    LinearLayout llTrailer;
    @BindView(R.id.trailer_spinner1)
    Spinner trailerSpinner1;
    @BindView(R.id.trailer_spinner2)
    Spinner trailerSpinner2;
    @BindView(R.id.et_trailer_car_num)
    EditText etTrailerCarNum;

    @BindView(R.id.et_trailer_total_weight)
    EditText etTrailerTotalWeight;
    @BindView(R.id.et_trailer_vehicle_weight)
    EditText etTrailerVehicleWeight;
    @BindView(R.id.et_trailer_xuekezhenghao)
    EditText etTrailerXuekezhenghao;
    @BindView(R.id.tv_trailer_driving_end_time)
    TextView tvTrailerDrivingEndTime;

    @BindView(R.id.im_trailer_xingshizheng)
    ImageView imTrailerXingshizheng;
    @BindView(R.id.im_trailer_xingshizheng_fuye)
    ImageView imTrailerXingshizhengFuye;
    @BindView(R.id.im_trailer_xukezheng)
    ImageView imTrailerXukezheng;

    SpinnerAdapter traileradapter1;
    SpinnerAdapter traileradapter2;
    /**
     * Reassigned before each token lookup; initThings sets it first, and xinzengClick relies on
     * that when it calls getOwn.
     */
    UserUtil userUtil;
    Login login;
    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.xinzengcheliang;
    }

    @OnClick(R.id.img_baaaack)
    public void dianjishijian() {
        finish();
    }


    @OnClick(R.id.tv_xinzeng)
    public void xinzengClick(View view) {
        // Text is read before validation; the spinner casts below assume getCarInfoSuccess has
        // already set adapters whose items are these bean types.
        String plateNumber = et_chepaihao.getText().toString();
        String drivingPermitNumber = et_xingshizhenghao.getText().toString();
        String drivingPermitExpDate = et_xingshizhengriqi.getText().toString();
        String transportPermitNumber = et_xuekezhenghao.getText().toString();
        String transportPermitExpDate = tv_xuekezhengriqi.getText().toString();
        String itemText = ((CheLiangInfo.ResultBean.CarTypesBean) spinner1.getSelectedItem()).itemText;
        String carTypeId = ((CheLiangInfo.ResultBean.CarTypesBean) spinner1.getSelectedItem()).id;
        String volumeId = ((CheLiangInfo.ResultBean.VolumeBean) spinner3.getSelectedItem()).id;
        String carLengthId = ((CheLiangInfo.ResultBean.CarLengthBean) spinner4.getSelectedItem()).id;
        String axlenumId = ((CheLiangInfo.ResultBean.AxlenumBean) spinner5.getSelectedItem()).id;
        String roadTransportLicenseNo = etXukezheng.getText().toString();
        String nuclearLoadWeight = etVehicleWeight.getText().toString();
        // Only the plate number is trimmed, so a plate made only of spaces fails here, while the
        // other text fields are sent as typed.
        if (StringUtil.isEmpty(plateNumber.trim())) {
            toast("车牌号不能为空");
            return;
        }
        // Three licence images are required; the transport permit and vehicle photo URLs may still
        // be empty and are then sent as empty strings.
        if (StringUtil.isEmpty(xingshizhengurl)) {
            toast("请上传行驶证主页");
            return;
        }
        if (StringUtils.isEmpty(driverLisenceSecondSheetUrl)) {
            toast("请上传行驶证副页");
            return;
        }
        if (StringUtils.isEmpty(drivingOtherImgUrl)) {
            toast("请上传行驶证年检页");
            return;
        }
        // Stays null unless the trailer rules apply, and in that case no tmsTrailerInfo key is
        // added to the map.
        TrailerInfoBean trailerInfoBean = null;
        // This is the same condition that shows llTrailer in getCarInfoSuccess (platform value 1
        // and a car type text containing "牵引"), so the two places must change together.
        if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1 && itemText.contains("牵引")) {
            // Only TrailerXingShiZhengSuccess sets this and only TrailerXingShiZhengError clears
            // it, so submit stays blocked until the trailer pages have been recognised.
            if (!trailerocrsuccess) {
                toast("先上传正确的挂车行驶证进行OCR识别");
                return;
            }
            if (StringUtil.isEmpty(etTrailerCarNum.getText().toString())) {
                toast("请输入挂车车牌号");
                return;
            }
            if (StringUtils.isEmpty(drivingPermitImgUrl)) {
                toast("请上传挂车行驶证主页");
                return;
            }
            if (StringUtils.isEmpty(drivingFrontImgUrl)) {
                toast("请上传挂车行驶证副页");
                return;
            }
            if (StringUtils.isEmpty(etTrailerTotalWeight.getText().toString())) {
                toast("请输入挂车总质量(吨)");
                return;
            }
            if (StringUtils.isEmpty(etTrailerVehicleWeight.getText().toString())) {
                toast("请输入挂车核定载质量(吨)");
                return;
            }
            if (StringUtils.isEmpty(transportPermitImgUrl)) {
                toast("请上传挂车道路运输证");
                return;
            }
            if (StringUtils.isEmpty(etTrailerXuekezhenghao.getText().toString())) {
                toast("请输入挂车道路运输证号");
                return;
            }
            if (StringUtils.isEmpty(tvTrailerDrivingEndTime.getText().toString())) {
                toast("请选择行驶证到期日期");
                return;
            }

            // The argument order must match the TrailerInfoBean constructor; the trailer type and
            // colour ids come from the two trailer spinners.
            trailerInfoBean = new TrailerInfoBean(
                    "",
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
        // The dialog is shown only after every check passes, so the early returns leave no dialog
        // open; getXinZengCheLiangSuccess or getXinZengCheLiangError dismisses it.
        showDialog();
        // The keys are the server's field names; values go in as entered, including empty strings
        // for optional fields.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("vehicleLicenseNumber", plateNumber); //车牌号
        map.put("drivingPermitNumber", drivingPermitNumber); //行驶证号
        map.put("drivingPermitExpDate", drivingPermitExpDate); //行驶证有效期
        map.put("drivingPermitImgUrl", xingshizhengurl); //行驶证主页URL
        map.put("drivingFrontImgUrl", driverLisenceSecondSheetUrl); //行驶证副页
        map.put("transportPermitNumber", transportPermitNumber); //道路运输证号
        map.put("transportPermitExpDate", transportPermitExpDate); //道路运输证有效期
        map.put("transportPermitImgUrl", xukezhengurl); //道路运输证照片URL
        map.put("drivingOtherImgUrl", drivingOtherImgUrl); //行驶证年检页URL
        map.put("vehicleImgUrl", rencheheyiurl); //人车合一URL
        map.put("vehicleTypeId", carTypeId); //车辆类型id
        map.put("roadTransportBusinessLicenseNo", roadTransportLicenseNo); //道路运输经营许可证
        map.put("vehicleTotalWeightKg", etTotalWeight.getText().toString()); //总质量
        map.put("nuclearLoadWeightKg", nuclearLoadWeight); //核定载重
        map.put("volumeId", volumeId); //体积
        map.put("motorcadeCaptainId", carLengthId); //车长
        map.put("axlenum", axlenumId); //轴数
        map.put("vehicleOwner", etVehicleOwner.getText().toString()); //所属人户名
        map.put("vehicleUseNature", etUserNature.getText().toString()); //使用性质
        map.put("vehicleIdentificationCode", etVehicleCode.getText().toString()); //车辆识别代号
        map.put("certifyingAuthority", etAuthority.getText().toString()); //发证机关
        map.put("certifyingDate", tvStartTime.getText().toString()); //发证日期
        map.put("engineNumber", etEnginNumber.getText().toString()); //发动机号码
        map.put("brandModel", etBrand.getText().toString()); //品牌型号
        map.put("regDate", tvRegisterTime.getText().toString()); //车辆注册日期
        map.put("address", etAddress.getText().toString()); //住址
        map.put("drivingPermitExpDate", tvDrivingEndTime.getText().toString()); //行驶证到期


        // Added as a bean rather than flattened, so the presenter receives the trailer data nested
        // under one key.
        if (trailerInfoBean != null) {
            map.put("tmsTrailerInfo", trailerInfoBean); //挂车信息
        }

        // The reply arrives in getXinZengCheLiangSuccess or getXinZengCheLiangError.
        presenter.XinZengCheLiang(map);
    }

    /**
     * Each image click stores its documentType before opening the picker and passes the clicked
     * view's id, which receives the preview; type 1 sends the URL to xukezhengurl.
     */
    @OnClick(2131296746)
    public void xukezhengClick(View view) {
        documentType = 1;
        zhiZhaoUpload(view.getId());
    }

    /**
     * Type 3 sends the uploaded URL to driverLisenceSecondSheetUrl.
     */
    @OnClick(2131296744)
    public void DriverLisenceSecondSheetUrlClick(View view) {
        documentType = 3;
        zhiZhaoUpload(view.getId());
    }

    /**
     * Type 0 sends the URL to xingshizhengurl and then starts licence recognition.
     */
    @OnClick(2131296743)
    public void xingshizhengClick(View view) {
        documentType = 0;
        zhiZhaoUpload(view.getId());
    }

    /**
     * Type 2 sends the uploaded URL to rencheheyiurl.
     */
    @OnClick(2131296801)
    public void rchyClick(View view) {
        documentType = 2;
        zhiZhaoUpload(view.getId());
    }


    /**
     * Type 4 stores the trailer licence main page; recognition starts only once the type 5 page is
     * also present.
     */
    @OnClick(R.id.im_trailer_xingshizheng)
    public void trailerCarFrontClick(View view) {
        documentType = 4;
        zhiZhaoUpload(view.getId());
    }

    /**
     * Type 5 stores the trailer licence second page, paired with type 4 in the same way.
     */
    @OnClick(R.id.im_trailer_xingshizheng_fuye)
    public void trailerCarBackClick(View view) {
        documentType = 5;
        zhiZhaoUpload(view.getId());
    }

    /**
     * Type 6 sends the uploaded URL to transportPermitImgUrl.
     */
    @OnClick(R.id.im_trailer_xukezheng)
    public void onViewClicked(View view) {
        documentType = 6;
        zhiZhaoUpload(view.getId());
    }

    /**
     * Type 7 sends the URL to drivingOtherImgUrl, one of the three images that submit requires.
     */
    @OnClick(R.id.iv_driving_license_other)
    public void drivingLicenseOtherClick(View view) {
        documentType = 7;
        zhiZhaoUpload(view.getId());
    }

    /**
     * Each of these date fields opens the date-only picker and receives the chosen day as
     * year-month-day text.
     */
    @OnClick(R.id.tv_start_time)
    public void tvStartTimeClick(View view) {
        timePicker(tvStartTime);
    }

    @OnClick(R.id.tv_trailer_driving_end_time)
    public void tvTrailerDrivingEndTimeClick(View view) {
        timePicker(tvTrailerDrivingEndTime);
    }

    @OnClick(R.id.tv_driving_end_time)
    public void tvDrivingEndTimeClick(View view) {
        timePicker(tvDrivingEndTime);
    }

    @OnClick(R.id.tv_register_time)
    public void tvRegisterTimeClick(View view) {
        timePicker(tvRegisterTime);
    }

    @OnClick(R.id.tv_xuekezhengriqi)
    public void timeClick(View view) {
        // The picker opens on today's date and writes the chosen day into tv_xuekezhengriqi, which
        // submit sends as transportPermitExpDate.
        Calendar selectedDate = Calendar.getInstance();

        pvTime = new TimePickerBuilder(XinZengCheLiangActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = TimeUtils.date2String(date, simpleDateFormat);
                tv_xuekezhengriqi.setText(dateStr);
            }
        })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier((float) 2.0)
                .setContentTextSize(16)
                .setDate(selectedDate)
                .build();
        // The picker is kept in pvTime, and each tap builds a new one.
        pvTime.show();
    }


    /**
     * viewId is the tapped view's id; the preview is drawn into that view, so every caller's view
     * must be an ImageView. Single selection with direct return means the result holds exactly one
     * item.
     */
    private void zhiZhaoUpload(int viewId) {

        // Opens the gallery for images only; the compression engine runs before forResult delivers
        // the chosen item.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isAutomaticTitleRecyclerTop(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new CompressFileEngine() {
                    // Luban compresses the selected sources and reports each one through call,
                    // keyed by its source, so PictureSelector can attach the compressed path to
                    // the matching item.
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // ignoreBy(100) leaves images of roughly 100 KB or less uncompressed.
                        Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                // Keeps the source extension. For example, "/pics/a.png" gives the
                                // postfix ".png", and a path without a dot gets ".jpg". The name
                                // itself is a freshly generated one with the prefix "CMP_".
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
                                // call may be null, so a result is reported only when a listener
                                // exists.
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                // A failed file reports no compressed path; onResult then uses
                                // getRealPath whenever isCompressed is false.
                                if (call != null) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The preview loads the local path before the upload starts, so it is
                        // shown even if the upload later fails.
                        Glide.with(getContext())
                                .load(result.get(0).getPath())
                                .centerCrop()
                                .placeholder(R.drawable.business_license)
                                .into((ImageView) findViewById(viewId));
                        // Uploads the compressed file when there is one, otherwise the file at its
                        // real path.
                        uploadZhiZhaoImage(result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * Uploads one file with the user's token; onNext files the returned URL by documentType. Only
     * type 0 and a complete trailer pair keep the dialog open for recognition.
     */
    public void uploadZhiZhaoImage(String filePath) {
        showDialog();
        // Re-reads the stored user on each upload so the current token is used.
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        UploadImageFileUtil.uploadSingleImageFile(login.getResult().getToken(), new File(filePath), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed upload leaves the matching URL field unchanged, so a previously
                // uploaded image stays in effect.
                toast("图片上传失败，请重新上传");
                dismissDialog();
            }

            @Override
            public void onNext(UploadImage uploadImage) {
                // For example, after a tap that set type 3, the URL lands in
                // driverLisenceSecondSheetUrl and the dialog closes at once.
                if (documentType == 0) {
                    xingshizhengurl = uploadImage.result;
                    // The dialog stays open here; XingShiZhengSuccess or XingShiZhengError closes
                    // it.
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
                } else if (documentType == 4) {
                    drivingPermitImgUrl = uploadImage.result;
                    // Recognition runs only when both trailer pages are uploaded, in either order.
                    // If the main page comes first, the second page is still empty, so the dialog
                    // just closes; the later second-page upload then starts TrailerXingShiZheng.
                    // Re-uploading either page runs recognition again with the newer URL.
                    if (!StringUtils.isEmpty(drivingPermitImgUrl) && !StringUtils.isEmpty(drivingFrontImgUrl)) {
                        userUtil = new UserUtil(getContext());
                        login = userUtil.getUser();
                        presenter.TrailerXingShiZheng(login.getResult().getToken(), drivingPermitImgUrl,drivingFrontImgUrl);
                    }else {
                        dismissDialog();
                    }
                } else if (documentType == 5) {
                    // This mirrors type 4 with the roles of the two trailer pages swapped.
                    drivingFrontImgUrl = uploadImage.result;
                    if (!StringUtils.isEmpty(drivingPermitImgUrl) && !StringUtils.isEmpty(drivingFrontImgUrl)) {
                        userUtil = new UserUtil(getContext());
                        login = userUtil.getUser();
                        presenter.TrailerXingShiZheng(login.getResult().getToken(), drivingPermitImgUrl,drivingFrontImgUrl);
                    }else {
                        dismissDialog();
                    }
                } else if (documentType == 6) {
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
     * Sends the main page together with the current second-page URL, which is empty if that page
     * was not uploaded first; the reply comes to XingShiZhengSuccess or XingShiZhengError.
     */
    public void ZhiZhaoShiBie() {
        // An empty main-page URL leaves nothing to recognise, so the dialog is closed instead.
        if (!xingshizhengurl.isEmpty()) {
            userUtil = new UserUtil(getContext());
            login = userUtil.getUser();
            presenter.XingShiZheng(login.getResult().getToken(), xingshizhengurl,driverLisenceSecondSheetUrl);
        } else {
            dismissDialog();
        }
    }

    @Override
    protected void initThings(final Bundle savedInstanceState) {
        // Loads the user before anything else; later handlers use the userUtil and login set here.
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        showDialog();
        // The options reply goes to getCarInfoSuccess or getCarInfoFailed, and both close the
        // dialog shown just before.
        presenter.CheLiangInfo(login.getResult().getToken());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public XinZengCheLiangPresenter createPresenter() {

        return new XinZengCheLiangPresenter();
    }

    @Override
    public void XingShiZhengError() {
        toast("证件识别失败，请重新上传并确保图片清晰");
        dismissDialog();
    }

    @Override
    public void XingShiZhengSuccess(XingShiZheng xingShiZheng) {
        // The fields are written after the dialog closes. The plate and et_xingshizhengriqi are
        // always overwritten, while the rest keep their current text when the recognised value is
        // empty.
        dismissDialog();
        toast("证件识别成功，如信息有误，请重新上传");
        et_chepaihao.setText(xingShiZheng.result.mainPlateNum); //车牌号
        et_xingshizhengriqi.setText(xingShiZheng.result.issueDate);//行驶证有效期
        // For example, when owner is empty in the result, etVehicleOwner keeps what the user
        // typed; when owner is non-empty, it replaces that text.
        etVehicleOwner.setText(StringUtils.isEmpty(xingShiZheng.result.owner) ? etVehicleOwner.getText().toString() : xingShiZheng.result.owner); //所属人户名
        etTotalWeight.setText(StringUtils.isEmpty(xingShiZheng.result.totalMass) ? etTotalWeight.getText().toString() : xingShiZheng.result.totalMass);//总质量
        etVehicleWeight.setText(StringUtils.isEmpty(xingShiZheng.result.approvedQuality) ? etVehicleWeight.getText().toString() : xingShiZheng.result.approvedQuality); //核定载重
        etUserNature.setText(StringUtils.isEmpty(xingShiZheng.result.mainUserCharacter) ? etUserNature.getText().toString() : xingShiZheng.result.mainUserCharacter); //使用性质
        etVehicleCode.setText(StringUtils.isEmpty(xingShiZheng.result.mainVin) ? etVehicleCode.getText().toString() : xingShiZheng.result.mainVin); //车辆识别代号
        etAuthority.setText(StringUtils.isEmpty(xingShiZheng.result.certificateOrg) ? etAuthority.getText().toString() : xingShiZheng.result.certificateOrg);  //发证机关
        // tvStartTime takes issueDate, the same value written to et_xingshizhengriqi above.
        tvStartTime.setText(StringUtils.isEmpty(xingShiZheng.result.issueDate) ? tvStartTime.getText().toString() : xingShiZheng.result.issueDate);  //发证日期
        etEnginNumber.setText(StringUtils.isEmpty(xingShiZheng.result.mainEngineNo) ? etEnginNumber.getText().toString() : xingShiZheng.result.mainEngineNo);  //发动机号码
        etBrand.setText(StringUtils.isEmpty(xingShiZheng.result.mainModel) ? etBrand.getText().toString() : xingShiZheng.result.mainModel); //品牌型号
        tvRegisterTime.setText(StringUtils.isEmpty(xingShiZheng.result.mainRegisterDate) ? tvRegisterTime.getText().toString() : xingShiZheng.result.mainRegisterDate); //车辆注册日期
        etAddress.setText(StringUtils.isEmpty(xingShiZheng.result.address) ? etAddress.getText().toString() : xingShiZheng.result.address); //住址


    }

    @Override
    public void getCarInfoSuccess(CheLiangInfo cheLiangInfo) {
        dismissDialog();
        // Every spinner uses row_spn_dropdown and the lists straight from the reply; the list
        // order decides which bean submit reads as the selection.
        adapter1 = new SpinnerAdapter(this, R.layout.row_spn_dropdown, cheLiangInfo.result.carTypes);
        spinner1.setAdapter(adapter1);
        spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner view, View selectedView, int position, long id) {
                // The trailer rule is checked again on each selection, so switching away from a
                // tractor type hides the trailer section while the data already entered stays in
                // its fields.
                if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1 && cheLiangInfo.result.carTypes.get(position).itemText.contains("牵引")) {
                    llTrailer.setVisibility(View.VISIBLE);
                } else {
                    llTrailer.setVisibility(View.GONE);
                }
            }
        });

        // Applies the rule to the first car type so the section matches the initial selection;
        // carTypes must hold at least one item for get(0).
        if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1 && cheLiangInfo.result.carTypes.get(0).itemText.contains("牵引")) {
            llTrailer.setVisibility(View.VISIBLE);
        } else {
            llTrailer.setVisibility(View.GONE);
        }

        adapter3 = new SpinnerAdapter(this, R.layout.row_spn_dropdown, cheLiangInfo.result.volume);
        spinner3.setAdapter(adapter3);

        adapter4 = new SpinnerAdapter(this, R.layout.row_spn_dropdown, cheLiangInfo.result.carLength);
        spinner4.setAdapter(adapter4);

        adapter5 = new SpinnerAdapter(this, R.layout.row_spn_dropdown, cheLiangInfo.result.axlenum);
        spinner5.setAdapter(adapter5);

        // The trailer spinners are filled even when llTrailer is hidden, so their casts in submit
        // find bean items whenever the trailer rules apply.
        traileradapter1 = new SpinnerAdapter(this, R.layout.row_spn_dropdown, cheLiangInfo.result.trailerCarTypes);
        trailerSpinner1.setAdapter(traileradapter1);


        traileradapter2 = new SpinnerAdapter(this, R.layout.row_spn_dropdown, cheLiangInfo.result.vehicleColor);
        trailerSpinner2.setAdapter(traileradapter2);


    }

    /**
     * Without the options the spinners stay empty and the form cannot be submitted, so it closes.
     */
    @Override
    public void getCarInfoFailed(String msg) {
        dismissDialog();
        toast(msg);
        finish();
    }

    /**
     * This gate for submitting trailer data starts false on each new screen.
     */
    boolean trailerocrsuccess = false;

    @Override
    public void TrailerXingShiZhengError() {
        toast("证件识别失败，请重新上传并确保图片清晰");
        dismissDialog();
        // A failed recognition cancels an earlier success, so the next submit is blocked until
        // recognition succeeds again.
        trailerocrsuccess = false;
    }

    @Override
    public void TrailerXingShiZhengSuccess(XingShiZheng xingShiZheng) {
        // Only the trailer plate is taken from the result; the other trailer fields stay as
        // entered.
        trailerocrsuccess = true;
        toast("证件识别成功，如信息有误，请重新上传");
        etTrailerCarNum.setText(xingShiZheng.result.mainPlateNum); //车牌号
        dismissDialog();
    }


    @Override
    public void getXinZengCheLiangError(String message) {
        // The form stays open with its data so the user can correct it and submit again.
        dismissDialog();
        toast(message);
    }

    @Override
    public void getXinZengCheLiangSuccess(String data) {
        // Closing after success means the next visit starts with empty URL fields and a false
        // trailer gate.
        dismissDialog();
        toast("车辆新增成功");
        finish();
    }



    /**
     * Date-only picker shared by four fields: the boolean array turns on year, month and day and
     * hides hour, minute and second.
     */
    private void timePicker(TextView textView) {
        // Hides the soft keyboard first so it does not cover the picker.
        KeyboardUtils.hideSoftInput(XinZengCheLiangActivity.this);
        TimePickerView pvStartTime = new TimePickerBuilder(XinZengCheLiangActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The yyyy-MM-dd pattern zero-pads month and day, so month 3 becomes "03".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String startTime = TimeUtils.date2String(date, simpleDateFormat);
                textView.setText(startTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        pvStartTime.show();
    }

}
