/*
 * Drives the driver-licence step of identity verification: it loads the saved profile, lets the
 * driver pick and upload licence photos, runs OCR on the front photo to prefill fields, then
 * submits the form or a skip request. Start-up calls QueryShipperInfo, and successown fills the
 * form, caches the profile, then asks for the drive-type list, which chexingSuccess puts into the
 * spinner. A photo tap sets type, opens the picker with compression and uploads the result; only a
 * front-page result goes on to OCR through ZhiZhaoShiBie. Presenter callbacks close the progress
 * dialog that each request opens, and successyinsi moves on to ZiGeZhengActivity.
 */
package com.bralevel.driver.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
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
import com.bralevel.driver.bean.UploadImage;
import com.bralevel.driver.model.CheXing;
import com.bralevel.driver.model.JiaShiZheng;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.presenter.JiaShiZhengPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.SpinnerAdapter;
import com.bralevel.driver.ui.view.JiaShiZhengView;
import com.bralevel.driver.utils.GlideEngine;
import com.bralevel.driver.utils.UploadImageFileUtil;
import com.bralevel.driver.utils.UserUtil;
import com.rey.material.widget.Spinner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class JiaShiZhengActivity extends ToolBarActivity<JiaShiZhengPresenter> implements JiaShiZhengView {

    @BindView(R.id.tv_next)
    TextView tv_next;
    //驾驶证正页
    @BindView(R.id.im_jiashizheng)
    ImageView im_jiashizheng;
    //驾驶证副页
    @BindView(R.id.im_jiashizheng_fuye)
    ImageView imJiashizhengFuye;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.et_authority)
    TextView etAuthority;
    @BindView(R.id.tv_first_time)
    TextView tvFirstTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    SpinnerAdapter adapter;
    /**
     * Saved profile set by successown; chexingSuccess reads its drive-type id to preselect the
     * spinner, so it is null until that callback runs.
     */
    Own own;
    /**
     * Which photo the next upload result belongs to: 0 for the front page, any other value for the
     * secondary page. It is read when the upload finishes, not when the picker opens.
     */
    int type = 0;

    @Override
    public JiaShiZhengPresenter createPresenter() {
        return new JiaShiZhengPresenter();
    }

    @OnClick(R.id.im_jiashizheng)
    public void jiashizhengClick(View view) {
        type = 0;
        zhiZhaoUpload(view);
    }

    @OnClick(R.id.im_jiashizheng_fuye)
    public void jiashizhengFuyeClick(View view) {
        type = 1;
        zhiZhaoUpload(view);
    }

    @OnClick(R.id.tv_skip)
    public void tvSkipClick() {
        // Sends a skip request instead of the form, through the same presenter call that RenZheng
        // uses.
        UserUtil userUtil = new UserUtil(getContext());
        Map<String, Object> params = new HashMap<>();
        params.put("skip", 8);
        params.put("authenticationType", 0);
        showDialog();
        presenter.SiJiRenZheng(userUtil.getUser().getResult().getToken(), params);
    }

    @OnClick(R.id.tv_next)
    public void nextclick() {
        // Gate before RenZheng: a front-image URL of length 0 or 1 gives the upload prompt, and a
        // present URL without OCR success gives the OCR prompt; RenZheng then checks the remaining
        // fields.
        if (zzimgon.length() > 1) {
            if (ocrsuccess) {
                RenZheng();
            } else toast("请先上传正确的驾驶证进行OCR识别");
        } else toast("请先上传驾驶证进行识别");
    }

    @OnClick(R.id.tv_first_time)
    public void tvFirstTimeClick(View view) {
        timePicker(tvFirstTime);
    }

    @OnClick(R.id.tv_start_time)
    public void tvStartTimeClick(View view) {
        timePicker(tvStartTime);
    }

    @OnClick(R.id.tv_end_time)
    public void tvEndTimeClick(View view) {
        timePicker(tvEndTime);
    }

    /**
     * Server URLs for the front and secondary pages; both start empty and are filled either by a
     * fresh upload or from the saved profile.
     */
    String zzimgon = "";
    String driverLicenseFrontImgUrl = "";
    /**
     * Id of the chosen drive type, read from the spinner at submit time.
     */
    private String zhunnnjiachexing = "";

    public void RenZheng() {
        zhunnnjiachexing = ((CheXing.ResultBean.RecordsBean) spinner1.getSelectedItem()).id;
        // Index 0 is the placeholder row that chexingSuccess inserts, so submit stops here until a
        // real drive type is picked.
        if (((CheXing.ResultBean.RecordsBean) spinner1.getSelectedItem()).itemText.equals("请选择")) {
            toast("请先选择准驾车型");
            return;
        }
        // Checks run in form order and return at the first gap, so the driver sees one prompt at a
        // time.
        if (StringUtils.isEmpty(zzimgon)) {
            toast("请上传驾驶证图片");
            return;
        }
        if (StringUtils.isEmpty(driverLicenseFrontImgUrl)) {
            toast("请上传驾驶证副页图片");
            return;
        }
        // The authority uses a trim check, so spaces alone count as empty; the date fields only
        // need some text, which the picker, OCR or saved profile supplies.
        if (StringUtils.isTrimEmpty(etAuthority.getText().toString())) {
            toast("请输入发证机关");
            return;
        }
        if (StringUtils.isEmpty(tvFirstTime.getText().toString())) {
            toast("请选择初次领证日期");
            return;
        }
        if (StringUtils.isEmpty(tvStartTime.getText().toString())) {
            toast("请选择开始日期");
            return;
        }
        if (StringUtils.isEmpty(tvEndTime.getText().toString())) {
            toast("请选择到期日期");
            return;
        }

        // Field values are sent exactly as displayed, including the date text in each view.
        Login login = new UserUtil(getContext()).getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("allowDrivingTypeId", zhunnnjiachexing);
        params.put("driverLicenseImgUrl", zzimgon);
        params.put("driverLicenseFrontImgUrl", driverLicenseFrontImgUrl);
        params.put("certificationAuthority", etAuthority.getText().toString());
        params.put("dateOfCertification", tvFirstTime.getText().toString());
        params.put("driverLicenseStartDate", tvStartTime.getText().toString());
        params.put("driverLicenseExpDate", tvEndTime.getText().toString());
        params.put("authenticationType", 0);
        showDialog();
        presenter.SiJiRenZheng(login.getResult().getToken(), params);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.jiashizheng;
    }

    @Override
    protected CharSequence provideTitle() {
        return "个人身份认证";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The toolbar action becomes a customer-service call; see action().
        tvAction.setText("联系客服");

        // The dialog opened here is closed by successown or errorown.
        showDialog();
        UserUtil userUtil = new UserUtil(getContext());
        Login user = userUtil.getUser();
        presenter.QueryShipperInfo(user.getResult().getToken());
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        super.action();
        // Dials the platform phone number from the profile that successown cached through putOwn.
        PhoneUtils.dial(new UserUtil(getContext()).getOwn().getResult().getPlatformPhone());

    }

    @Override
    public void initListeners() {

    }

    private void zhiZhaoUpload(View view) {
        // Opens the gallery for a single image that returns as soon as it is picked, compressing
        // it before handing it back.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isAutomaticTitleRecyclerTop(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban leaves files under 100 KB uncompressed and reports each result
                        // through call, keyed by the source path.
                        Luban.with(context).load(source).ignoreBy(100)
                                .setRenameListener(new OnRenameListener() {
                                    @Override
                                    public String rename(String filePath) {
                                        // Keeps the original extension, or uses .jpg when the path
                                        // has no dot; for example photo.png becomes a CMP_
                                        // prefixed name from DateUtils ending in .png.
                                        int indexOf = filePath.lastIndexOf(".");
                                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                                        return DateUtils.getCreateFileName("CMP_") + postfix;
                                    }
                                })
                                .setCompressListener(new OnNewCompressListener() {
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
                                        if (call != null) {
                                            // Reporting a null path lets the picker finish;
                                            // onResult uses the compressed path only when
                                            // isCompressed is true, otherwise the real path.
                                            call.onCallback(source, null);
                                        }
                                    }
                                }).launch();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With single selection and direct return the list holds one item, so
                        // index 0 is the chosen image.
                        uploadZhiZhaoImage(result.get(0).isCompressed() ? result.get(0).getCompressPath() :
                                result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void uploadZhiZhaoImage(String imgPath) {
        showDialog();
        UserUtil userUtil = new UserUtil(getContext());
        Login login = userUtil.getUser();
        // Uploads the file with the user's token; the returned URL goes to the field that type
        // selects.
        UploadImageFileUtil.uploadSingleImageFile(login.getResult().getToken()
                , new File(imgPath), new Subscriber<UploadImage>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed upload leaves the previous URL and image unchanged.
                        toast("图片上传失败，请重新上传");
                        dismissDialog();
                    }

                    @Override
                    public void onNext(UploadImage uploadImage) {
                        if (type == 0) {
                            // A new front photo clears ocrsuccess so nextclick blocks until its
                            // own OCR succeeds; the dialog stays open because ZhiZhaoShiBie
                            // continues the request chain.
                            zzimgon = uploadImage.result;
                            ocrsuccess = false;
                            Glide.with(getContext()).load(zzimgon)
                                    .centerCrop()
                                    .placeholder(R.drawable.driver_license)
                                    .into(im_jiashizheng);
                            ZhiZhaoShiBie();
                        } else {
                            driverLicenseFrontImgUrl = uploadImage.result;
                            Glide.with(getContext()).load(driverLicenseFrontImgUrl)
                                    .centerCrop()
                                    .placeholder(R.drawable.driver_license)
                                    .into(imJiashizhengFuye);
                            // The secondary page needs no OCR, so the dialog closes here.
                            dismissDialog();
                        }
                    }
                });
    }

    /**
     * Set by OCR success, or by saved data in successown, and cleared by a new front image.
     * nextclick refuses to submit until it is true.
     */
    boolean ocrsuccess = false;

    /**
     * Runs OCR on the uploaded front URL; JiaShiZhengSuccess or JiaShiZhengError then closes the
     * dialog. With no URL it only closes the dialog left open by the upload.
     */
    public void ZhiZhaoShiBie() {
        if (!zzimgon.isEmpty()) {
            UserUtil userUtil = new UserUtil(getContext());
            Login login = userUtil.getUser();
            showDialog();
            presenter.JiaShiZheng(login.getResult().getToken(), zzimgon);
        } else {
            dismissDialog();
        }
    }

    @Override
    public void JiaShiZhengError(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void JiaShiZhengSuccess(JiaShiZheng jiaShiZheng) {
        ocrsuccess = true;
        List<CheXing.ResultBean.RecordsBean> data = adapter.data;
        // Picks the spinner row whose text contains the recognised drive type; the loop never
        // breaks, so the last matching row wins, and no match leaves the selection as it was.
        for (int i = 0; i < data.size(); i++) {
            if (jiaShiZheng.result.driveType != null && data.get(i).itemText.contains(jiaShiZheng.result.driveType)) {
                spinner1.setSelection(i);
            }
        }
        // Each date keeps its current text when OCR returns null for it, so saved or hand-picked
        // values survive a partial read.
        tvFirstTime.setText(jiaShiZheng.result.issueDate == null ? tvFirstTime.getText().toString() : jiaShiZheng.result.issueDate);
        tvStartTime.setText(jiaShiZheng.result.driverLicenseStartDate == null ? tvStartTime.getText().toString() : jiaShiZheng.result.driverLicenseStartDate);
        tvEndTime.setText(jiaShiZheng.result.validTerm == null ? tvEndTime.getText().toString() : jiaShiZheng.result.validTerm);
        // A null drive type shows the server message instead of the success prompt.
        toast(jiaShiZheng.result.driveType == null ? jiaShiZheng.message : "证件识别成功，如信息有误，请重新上传");
        dismissDialog();
    }

    @Override
    public void chexingSuccess(CheXing chexing) {
        // Inserts a placeholder row with id -1 at index 0, the row RenZheng rejects; every real
        // drive type moves up by one.
        CheXing.ResultBean.RecordsBean m = new CheXing.ResultBean.RecordsBean();
        m.itemText = "请选择";
        m.id = "-1";
        chexing.result.records.add(0, m);
        adapter = new SpinnerAdapter<>(JiaShiZhengActivity.this, R.layout.
                row_spn_dropdown, chexing.result.records);
        spinner1.setAdapter(adapter);
        // Index stays 0, the placeholder, when no record matches the saved drive-type id; any
        // exception in the lookup, such as own not yet being set, skips setSelection entirely.
        int index = 0;
        try {
            for (int i = 0; i < chexing.result.records.size(); i++) {
                if (chexing.result.records.get(i).id.equals(own.getResult().getAllowDrivingTypeId()))
                    index = i;
            }
            spinner1.setSelection(index);
        } catch (Exception e) {
        }
    }

    @Override
    public void successyinsi(String message) {
        dismissDialog();
        toast(message);
        // Advances to ZiGeZhengActivity once the presenter reports the request accepted.
        startActivity(ZiGeZhengActivity.class);
    }

    @Override
    public void successown(Own own) {
        dismissDialog();
        // own is set before the drive-type request so chexingSuccess can match its saved id;
        // putOwn caches it for action().
        JiaShiZhengActivity.this.own = own;
        UserUtil userUtil = new UserUtil(getContext());
        userUtil.putOwn(own);
        Login login = userUtil.getUser();
        // The constant id is passed to the drive-type query as it stands.
        presenter.CheXing(login.getResult().getToken(), "1252786410893733890");
        Glide.with(getContext()).load(own.getResult().getDriverLicenseImgUrl())
                .centerCrop()
                .placeholder(R.drawable.driver_license)
                .into((ImageView) findViewById(R.id.im_jiashizheng));
        Glide.with(getContext()).load(own.getResult().getDriverLicenseFrontImgUrl())
                .centerCrop()
                .placeholder(R.drawable.driver_license)
                .into((ImageView) findViewById(R.id.im_jiashizheng_fuye));
        zhunnnjiachexing = own.getResult().getAllowDrivingTypeId();
        // Saved URLs fill the same fields as fresh uploads, so a resubmit without new photos sends
        // them again.
        zzimgon = own.getResult().getDriverLicenseImgUrl();
        driverLicenseFrontImgUrl = own.getResult().getDriverLicenseFrontImgUrl();
        etAuthority.setText(own.getResult().getCertificationAuthority());
        tvFirstTime.setText(own.getResult().getDateOfCertification());
        tvStartTime.setText(own.getResult().getDriverLicenseStartDate());
        tvEndTime.setText(own.getResult().getDriverLicenseExpDate());
        // A saved front image longer than one character counts as already recognised, matching the
        // length test in nextclick.
        if (zzimgon.length() > 1) ocrsuccess = true;
    }

    @Override
    public void errorown(String Message) {
        dismissDialog();
        toast(Message);
    }

    private void timePicker(TextView textView) {
        // Hides the keyboard so it does not cover the picker, for example while etAuthority has
        // focus.
        KeyboardUtils.hideSoftInput(this);
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
            }
        });
        // Only the year, month and day columns are shown; the choice is written as yyyy-MM-dd, a
        // four-digit year then two-digit month and day.
        TimePickerView timePickerView = builder.setType(new boolean[]{true, true, true, false, false, false})
                .build();
        timePickerView.show();
    }
}
