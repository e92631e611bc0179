/*
 * Lets the driver view and submit a work-qualification certificate made of a photo, a number and
 * an expiry date. On start it shows the progress dialog and asks the presenter for the stored
 * profile with the saved user's token, and successown fills all three fields from the reply.
 * Tapping the photo picks and uploads an image, whose returned URL is kept and shown, and tapping
 * the date opens a year-month-day picker. Submit checks the three fields in order, then sends them
 * with the token through SiJiRenZheng. On success it closes JiaShiZhengActivity as well as itself,
 * while errorown and JiaShiZhengError only dismiss the dialog and toast.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bralevel.driver.R;
import com.bralevel.driver.model.CheXing;
import com.bralevel.driver.model.JiaShiZheng;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.presenter.JiaShiZhengPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.JiaShiZhengView;
import com.bralevel.driver.utils.PhotoPicker;
import com.bralevel.driver.utils.UploadImageFileUtil;
import com.bralevel.driver.utils.UserUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 从业资格证: the certificate's photo, number and expiry date, shown as stored and submitted as
 * authenticationType 2. Follows the driving licence, and closes it too once submitted.
 */
public class ZiGeZhengActivity extends ToolBarActivity<JiaShiZhengPresenter> implements JiaShiZhengView {
    @BindView(R.id.iv_work_certificate)
    ImageView ivWorkCertificate;
    @BindView(R.id.et_work_certificate_number)
    EditText etWorkCertificateNumber;
    @BindView(R.id.tv_work_certificate_exp_date)
    TextView tvWorkCertificateExpDate;
    /**
     * Empty until an upload or the stored profile sets it. onSubmitClick refuses to submit while
     * it is empty, so the photo check depends on this field alone and not on what the image view
     * shows.
     */
    String workCertificateImgUrl = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.zigezheng;
    }

    @Override
    protected CharSequence provideTitle() {
        return "从业资格证认证";
    }

    @Override
    public JiaShiZhengPresenter createPresenter() {
        return new JiaShiZhengPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The dialog stays up until the presenter answers through successown or errorown, and both
        // of them dismiss it.
        showDialog();
        // The token is read from the saved user each time it is needed rather than kept in a
        // field.
        presenter.QueryShipperInfo(new UserUtil(getContext()).getUser().getResult().getToken());
    }

    @Override
    public void initListeners() {
    }

    @OnClick(R.id.iv_work_certificate)
    public void onPhotoClick() {
        // The picked file's local path is handed straight to upload, and only the URL that comes
        // back is stored.
        PhotoPicker.pick(this, path -> upload(path));
    }

    private void upload(String path) {
        // Only the callback's URL replaces workCertificateImgUrl, so a failed upload leaves the
        // previous photo and URL in place.
        UploadImageFileUtil.upload(this, path, url -> {
            dismissDialog();
            workCertificateImgUrl = url;
            Glide.with(getContext()).load(workCertificateImgUrl).centerCrop().into(ivWorkCertificate);
        });
    }

    @OnClick(R.id.tv_work_certificate_exp_date)
    public void onExpDateClick() {
        // The date is written as yyyy-MM-dd text, and the onSubmitClick check reads that same text
        // back, so clearing or changing the format affects both.
        new TimePickerBuilder(this, (date, v) -> tvWorkCertificateExpDate.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"))))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build().show();
    }

    @OnClick(R.id.tv_submit)
    public void onSubmitClick() {
        // The checks run photo, number, date; the first one that fails toasts its message and
        // returns, so only one message shows per tap.
        if (StringUtils.isEmpty(workCertificateImgUrl)) {
            toast("请上传从业资格证照片");
            return;
        }
        if (StringUtils.isTrimEmpty(etWorkCertificateNumber.getText().toString())) {
            toast("请输入从业资格证号");
            return;
        }
        if (StringUtils.isEmpty(tvWorkCertificateExpDate.getText().toString())) {
            toast("请选择从业资格证有效期");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("workCertificateImgUrl", workCertificateImgUrl);
        params.put("workCertificateNumber", etWorkCertificateNumber.getText().toString());
        params.put("workCertificateExpDate", tvWorkCertificateExpDate.getText().toString());
        // A fixed value sent with every submission from this screen.
        params.put("authenticationType", 2);
        showDialog();
        presenter.SiJiRenZheng(new UserUtil(getContext()).getUser().getResult().getToken(), params);
    }

    @Override
    public void successown(Own own) {
        dismissDialog();
        // Replaces the URL with the stored one, so a profile that already has a photo passes the
        // first submit check without a new upload.
        workCertificateImgUrl = own.getResult().getWorkCertificateImgUrl();
        // The takepic placeholder shows in the view until the stored image has loaded.
        Glide.with(getContext()).load(workCertificateImgUrl).centerCrop().placeholder(R.drawable.takepic).into(ivWorkCertificate);
        etWorkCertificateNumber.setText(own.getResult().getWorkCertificateNumber());
        tvWorkCertificateExpDate.setText(own.getResult().getWorkCertificateExpDate());
    }

    @Override
    public void errorown(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void successyinsi(String msg) {
        dismissDialog();
        toast(msg);
        // Closes the open JiaShiZhengActivity before finishing this screen, so the user returns
        // past both certificate screens.
        ActivityUtils.finishActivity(JiaShiZhengActivity.class);
        finish();
    }

    @Override
    public void JiaShiZhengError(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void chexingSuccess(CheXing cheXing) {
    }

    @Override
    public void JiaShiZhengSuccess(JiaShiZheng jiaShiZheng) {
    }
}
