package com.bralevel.driver.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.TrailerInfoBean;
import com.bralevel.driver.bean.UploadImage;
import com.bralevel.driver.model.DaoLuYunShuZheng;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.presenter.DaoLuXuKeZhengPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.DaoLuYunShuZhengView;
import com.bralevel.driver.utils.GlideEngine;
import com.bralevel.driver.utils.UploadImageFileUtil;
import com.bralevel.driver.utils.UserUtil;
import com.rey.material.app.Dialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * ***************************************
 * 功能：道路运输许可证
 * ****************************************
 */
public class YunShuZhengActivity extends ToolBarActivity<DaoLuXuKeZhengPresenter> implements DaoLuYunShuZhengView {
    @BindView(R.id.im_daoluysz)
    ImageView im_daoluysz;
    @BindView(R.id.im_rencheheyi)
    ImageView im_rencheheyi;
    @BindView(R.id.tv_tiaoguo)
    TextView tv_tiaoguo;
    @BindView(R.id.tv_renzheng)
    TextView tv_renzheng;
    @BindView(R.id.et_congyezigezhenghao)
    EditText et_congyezigezhenghao;
    @BindView(R.id.et_xukezheng)
    EditText etXukezheng;
    @BindView(R.id.tv_guoqiriqi)
    TextView tv_guoqiriqi;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.et_trailer_congyezigezhenghao)
    EditText etTrailerCongyezigezhenghao;
    @BindView(R.id.im_trailer_daoluysz)
    ImageView imTrailerDaoluysz;
    @BindView(R.id.ll_trailer)
    LinearLayout llTrailer;
    Dialog dialogtiaoguo;
    TextView tvquxiao;
    TextView tvqianding;
    Own own;
    Login login;
    UserUtil userUtil;
    int sidianwu = 0;
    // 道路运输证上传图片
    String zzimgon = "";
    // 人车近照图片
    String rencheimgon = "";
    String transportPermitImgUrl = "";
    // 0：否 1：是
    int isTractor = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.daoluyunshuxukezheng;
    }

    @Override
    protected CharSequence provideTitle() {
        return "车辆证件认证";
    }

    @Override
    protected void action() {
        super.action();
        PhoneUtils.dial(userUtil.getOwn().getResult().getPlatformPhone());
    }

    /**
     * Slot 0 is the main road transport permit photo; the slot number picks the field and
     * ImageView that uploadZhiZhaoImage fills.
     */
    @OnClick(R.id.im_daoluysz)
    public void daoluyszClick(View view) {
        zhiZhaoUpload(view, 0);
    }

    /**
     * Slot 1 is the person-and-vehicle photo, stored in rencheimgon.
     */
    @OnClick(R.id.im_rencheheyi)
    public void rencheheyiClick(View view) {
        zhiZhaoUpload(view, 1);
    }

    /**
     * Slot 2 is the trailer permit photo, stored in transportPermitImgUrl and checked only on the
     * tractor path of RenZheng.
     */
    @OnClick(R.id.im_trailer_daoluysz)
    public void yszClick(View view) {
        zhiZhaoUpload(view, 2);
    }

    /**
     * A progress dialog is shown before the owner query and is dismissed in successown or
     * errorown. The skip dialog is built here so initListeners can bind its two buttons.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("联系客服");
        dialogtiaoguo = new Dialog(getContext());
        dialogtiaoguo.backgroundColor(ContextCompat.getColor(this, R.color.white));
        dialogtiaoguo.contentView(R.layout.dialog_tiaoguo);
        dialogtiaoguo.cancelable(false);
        tvquxiao = dialogtiaoguo.findViewById(R.id.tvquxiao);
        tvqianding = dialogtiaoguo.findViewById(R.id.tvqianding);
        showDialog();
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        presenter.QueryShipperInfo(login.getResult().getToken());
    }

    /**
     * The picker shows only year, month and day. The "yyyy-MM-dd" pattern gives a ten-character,
     * zero-padded text, and RenZheng sends that text as the expiry date.
     */
    @OnClick(R.id.tv_guoqiriqi)
    public void startTimer() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String res = TimeUtils.date2String(date, dateFormat);
                tv_guoqiriqi.setText(res);
            }
        });
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        TimePickerView pvCustomTime = timePickerBuilder.build();
        pvCustomTime.show();
    }

    /**
     * When sidianwu is 0, the skip needs confirmation through the dialog. Otherwise this screen
     * and any XingShiZhengActivity in the stack close without submitting anything.
     */
    @OnClick(R.id.tv_tiaoguo)
    public void tiaoguoclick() {
        if (sidianwu == 0) {
            dialogtiaoguo.show();
        } else {
            if (ActivityUtils.isActivityExistsInStack(XingShiZhengActivity.class)) {
                ActivityUtils.finishActivity(XingShiZhengActivity.class);
            }
            finish();
        }
    }

    /**
     * zzimgon can also come from successown, so a permit photo saved earlier satisfies this check
     * without a new upload.
     */
    @OnClick(R.id.tv_renzheng)
    public void renzhengclick() {
        if (!StringUtils.isEmpty(zzimgon)) {
            RenZheng();
        } else {
            toast("请先上传道路运输证");
        }
    }

    /**
     * Checks run in the order shown, and the first failure toasts and returns. The permit number
     * uses isEmpty, so whitespace passes, while the license number uses isTrimEmpty.
     */
    public void RenZheng() {
        // 验证普通车辆信息
        if (StringUtils.isEmpty(et_congyezigezhenghao.getText().toString())) {
            toast("请先填写运输证号");
            return;
        }
        if (StringUtils.isTrimEmpty(etXukezheng.getText().toString())) {
            toast("请先填写经营许可证号");
            return;
        }
        if (StringUtils.isEmpty(tv_guoqiriqi.getText().toString())) {
            toast("请先填写运输证过期日期");
            return;
        }
        TrailerInfoBean tmsTrailerInfo = null;
        // 牵引车时验证挂车运输证信息
        if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1 && isTractor == 1) {
            if (StringUtils.isEmpty(etTrailerCongyezigezhenghao.getText().toString())) {
                toast("请先填写挂车运输证号");
                return;
            }
            if (StringUtils.isEmpty(transportPermitImgUrl)) {
                toast("请先上传挂车道路运输证");
                return;
            }
            // With no trailer cached, an empty id is sent.
            String tmsTrailerInfoId = "";
            if (userUtil.getOwn().getResult().getTmsTrailerInfo() != null) {
                tmsTrailerInfoId = userUtil.getOwn().getResult().getTmsTrailerInfo().id;
            }
            // 挂车信息
            tmsTrailerInfo = new TrailerInfoBean(
                    tmsTrailerInfoId,
                    etTrailerCongyezigezhenghao.getText().toString(),
                    transportPermitImgUrl);
        }
        // The user is reloaded so the token matches the stored login at submit time.
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("transportPermitNumber", et_congyezigezhenghao.getText().toString());
        map.put("transportPermitExpDate", tv_guoqiriqi.getText().toString());
        map.put("roadTransportBusinessLicenseNo", etXukezheng.getText().toString());
        map.put("transportPermitImgUrl", zzimgon);
        map.put("vehicleImgUrl", rencheimgon);
        map.put("authenticationType", 3);
        if (tmsTrailerInfo != null) {
            map.put("tmsTrailerInfo", tmsTrailerInfo);
        }
        // The dialog stays up until successyinsi or JiaShiZhengError dismisses it.
        showDialog();
        presenter.SiJiRenZheng(login.getResult().getToken(), map);
    }

    /**
     * 跳过弹框按钮
     */
    @Override
    public void initListeners() {
        tvquxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogtiaoguo.hide();
            }
        });
        // The confirm button calls the same endpoint as RenZheng but sends only the skip flag and
        // the type, with no certificate fields.
        tvqianding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userUtil = new UserUtil(getContext());
                login = userUtil.getUser();
                Map<String, Object> map = new HashMap<>();
                map.put("skip", 7);
                map.put("authenticationType", 3);
                showDialog();
                presenter.SiJiRenZheng(login.getResult().getToken(), map);
            }
        });
    }

    /**
     * Single selection with direct return means onResult receives exactly one item, so index 0 is
     * used.
     */
    private void zhiZhaoUpload(View view, int documentType) {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setSelectionMode(1)
                .isDirectReturnSingle(true)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> list, OnKeyValueResultCallbackListener call) {
                        // Luban leaves files under 100 KB uncompressed. Those come back with
                        // isCompressed false, and the real path is uploaded instead.
                        Luban.with(context).load(list).ignoreBy(100).setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                // The original extension is kept: "a.png" gets ".png", and a name
                                // with no dot gets ".jpg".
                                int indexOf = filePath.lastIndexOf(".");
                                String postfix = ".jpg";
                                if (indexOf != -1) {
                                    postfix = filePath.substring(indexOf);
                                }
                                return DateUtils.getCreateFileName("CMP_") + postfix;
                            }
                        }).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                // The callback is still answered on failure, with no path, so the
                                // selector is not left waiting for this file.
                                if (call != null) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .isAutomaticTitleRecyclerTop(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        uploadZhiZhaoImage(result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getRealPath(), documentType);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 上传图片
     */
    public void uploadZhiZhaoImage(String path, int documentType) {
        // Both onError and onNext dismiss this dialog. onCompleted does nothing.
        showDialog();
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        UploadImageFileUtil.uploadSingleImageFile(login.getResult().getToken(), new File(path), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                toast("图片上传失败，请重新上传");
                dismissDialog();
            }

            @Override
            public void onNext(UploadImage uploadImage) {
                dismissDialog();
                // Any slot value other than 0, 1 or 2 leaves every field unchanged.
                if (documentType == 0) {
                    zzimgon = uploadImage.result;
                    Glide.with(getContext()).load(zzimgon).centerCrop().placeholder(R.drawable.transport_license).into(im_daoluysz);
                } else if (documentType == 1) {
                    rencheimgon = uploadImage.result;
                    Glide.with(getContext()).load(rencheimgon).centerCrop().placeholder(R.drawable.rencheheyi).into(im_rencheheyi);
                } else if (documentType == 2) {
                    transportPermitImgUrl = uploadImage.result;
                    Glide.with(getContext()).load(transportPermitImgUrl).centerCrop().placeholder(R.drawable.transport_license).into(imTrailerDaoluysz);
                }
            }
        });
    }

    @Override
    public DaoLuXuKeZhengPresenter createPresenter() {
        return new DaoLuXuKeZhengPresenter();
    }

    @Override
    public void DaoLuYunShuZhengSuccess(DaoLuYunShuZheng model) {
    }

    @Override
    public void DaoLuYunShuZhengError() {
    }

    /**
     * Errors while closing the dialogs are swallowed so the screen still finishes. Both the submit
     * path and the skip path end here.
     */
    @Override
    public void successyinsi(String msg) {
        toast(msg);
        try {
            dismissDialog();
            dialogtiaoguo.hide();
        } catch (Exception e) {
        }
        if (ActivityUtils.isActivityExistsInStack(XingShiZhengActivity.class)) {
            ActivityUtils.finishActivity(XingShiZhengActivity.class);
        }
        finish();
    }

    @Override
    public void JiaShiZhengError(String err) {
        // This handles failures from both the submit path and the skip path, so the skip dialog is
        // hidden as well.
        dismissDialog();
        dialogtiaoguo.hide();
        toast(err);
    }

    @Override
    public void successown(Own model) {
        dismissDialog();
        own = model;
        userUtil = new UserUtil(getContext());
        // The cached Own is what RenZheng later reads for the upload platform and the trailer id.
        userUtil.putOwn(model);
        Glide.with(getContext()).load(own.getResult().getTransportPermitImgUrl()).centerCrop().placeholder(R.drawable.transport_license).into((ImageView) findViewById(R.id.im_daoluysz));
        Glide.with(getContext()).load(own.getResult().getVehicleImgUrl()).centerCrop().placeholder(R.drawable.rencheheyi).into((ImageView) findViewById(R.id.im_rencheheyi));
        // Server URLs are put into the upload fields so an unchanged photo is not required again.
        zzimgon = own.getResult().getTransportPermitImgUrl();
        rencheimgon = own.getResult().getVehicleImgUrl();
        et_congyezigezhenghao.setText(own.getResult().getTransportPermitNumber());
        tv_guoqiriqi.setText(own.getResult().getTransportPermitExpDate());
        etXukezheng.setText(own.getResult().getRoadTransportBusinessLicenseNo());
        // 有挂车信息时显示挂车栏
        if (own.getResult().getTmsTrailerInfo() != null) {
            if (!StringUtils.isEmpty(own.getResult().getTmsTrailerInfo().drivingFrontImgUrl)) {
                isTractor = 1;
            }
            etTrailerCongyezigezhenghao.setText(own.getResult().getTmsTrailerInfo().transportPermitNumber);
            transportPermitImgUrl = own.getResult().getTmsTrailerInfo().transportPermitImgUrl;
            Glide.with(getContext()).load(own.getResult().getTmsTrailerInfo().transportPermitImgUrl)
                    .centerCrop().placeholder(R.drawable.transport_license).into(imTrailerDaoluysz);
        } else {
            isTractor = 0;
        }
        // Trailer inputs are shown only in tractor mode, matching the validation in RenZheng.
        if (isTractor == 0) {
            llTrailer.setVisibility(View.GONE);
        } else {
            llTrailer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void errorown(String errmsg) {
        dismissDialog();
        toast(errmsg);
    }

    /**
     * Returning true enables the toolbar action, labelled "联系客服" in initThings, which dials the
     * platform phone in action().
     */
    @Override
    public boolean canAction() {
        return true;
    }
}
