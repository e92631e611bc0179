/*
 * One form serves both adding and editing a fleet driver, and driverId from the launching bundle
 * picks the mode. In edit mode, the screen loads the driver, locks the phone, hides the code row,
 * and offers remove and delete. In add mode, submit posts straight to the server with the SMS
 * code. Each picked image is uploaded and its URL kept in one of five fields that submit sends.
 * The ID card pair and the licence page also start OCR, and its replies fill in the name, ID
 * number, licence class and expiry; in that case the OCR reply, not the upload, closes the
 * progress dialog.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.DriverInfoDetailBean;
import com.bralevel.driver.bean.DriverLisenceResultBean;
import com.bralevel.driver.bean.IdCard;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.CheXing;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.DriverInfoDetailPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.DriverInfoDetailView;
import com.bralevel.driver.utils.PhotoPicker;
import com.bralevel.driver.utils.UploadImageFileUtil;
import com.bralevel.driver.utils.UserUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A driver of the fleet: adding one (新增司机: the phone confirmed by an SMS code), or, with
 * data{driverId}, the driver's details (司机详情) to edit, remove from the fleet or delete. The ID
 * card's two sides and the driving licence are read by OCR; the licence class comes from its
 * dictionary.
 */
public class XinZengSijiActivity extends ToolBarActivity<DriverInfoDetailPresenter> implements DriverInfoDetailView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.cardoff)
    ImageView cardoff;
    @BindView(R.id.cardon)
    ImageView cardon;
    @BindView(R.id.idcard)
    EditText idcard;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.iv_jiashizheng)
    ImageView ivJiashizheng;
    @BindView(R.id.et_zige_lisence)
    EditText etZigeLisence;
    @BindView(R.id.tv_zige_lisence_date)
    TextView tvZigeLisenceDate;
    @BindView(R.id.iv_zige_lisence)
    ImageView ivZigeLisence;
    @BindView(R.id.tv_driver_lisence_date)
    TextView tvDriverLisenceDate;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /** Null when adding a driver. */
    String driverId;
    /**
     * URLs of the five images. Each is an empty string until uploaded or loaded, and submit sends
     * them as they stand, so an empty string means no image.
     */
    String frontUrl = "";
    String backUrl = "";
    String licenceUrl = "";
    String licenceSecondUrl = "";
    String workUrl = "";
    /**
     * Licence classes from the dictionary. It stays empty until getCarTypeDictSuccess replaces it,
     * so before then the class picker and OCR matching find nothing.
     */
    List<CheXing.ResultBean.RecordsBean> carTypes = new ArrayList<>();
    /**
     * Id of the chosen class, sent as allowDrivingTypeId; it is set only through showCarType or
     * from the loaded driver.
     */
    String carTypeId = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xinzengsiji;
    }

    @Override
    protected CharSequence provideTitle() {
        // Gives 新增司机 while driverId is null, and 司机详情 otherwise.
        return driverId == null ? "新增司机" : "司机详情";
    }

    @Override
    public boolean canAction() {
        // The delete action exists only for an existing driver.
        return driverId != null;
    }

    @Override
    protected void action() {
        // The request goes out only after the user confirms. Its reply arrives in
        // deleteDriverSuccess or deleteDriverFailed.
        new XPopup.Builder(this).asConfirm("友情提示", "是否确认删除该司机？", () -> {
            showDialog();
            presenter.deleteDriver(driverId);
        }).show();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle data = getIntent().getBundleExtra("data");
        // Assigned before super.initThings runs. A missing bundle or key means add mode.
        driverId = data == null ? null : data.getString("driverId");
        super.initThings(savedInstanceState);
        // The class dictionary is loaded in both modes.
        presenter.getCarTypeDict();
        if (driverId == null) {
            return;
        }
        tvAction.setText("删除");
        tvConfirm.setText("保存");
        // An existing driver's phone cannot be changed and needs no SMS code, so the code box's
        // parent row is hidden on the next line.
        etPhoneNum.setEnabled(false);
        ((View) etCode.getParent()).setVisibility(View.GONE);
        View remove = findViewById(R.id.tv_remove);
        remove.setVisibility(View.VISIBLE);
        // Removal sends a JSON body holding only the id. Its reply goes through the edit handlers,
        // so success closes the screen.
        remove.setOnClickListener(v -> new XPopup.Builder(this).asConfirm("友情提示", "是否确认将该司机移出车队？", () -> {
            Map<String, String> map = new HashMap<>();
            map.put("id", driverId);
            showDialog();
            presenter.removeDriver(GsonUtils.toJson(map));
        }).show());
        showDialog();
        // getDataSuccess fills the form and closes the dialog opened just above.
        presenter.getData(driverId);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public DriverInfoDetailPresenter createPresenter() {
        return new DriverInfoDetailPresenter();
    }

    /**
     * Shared tap handler that dispatches on the view's id. Any id not listed is treated as an
     * image slot and opens the photo picker for it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.tv_car_type:
                // Labels are built in carTypes order, so the index the dialog returns selects from
                // the same list.
                String[] texts = new String[carTypes.size()];
                for (int i = 0; i < texts.length; i++) {
                    texts[i] = carTypes.get(i).itemText;
                }
                new AlertDialog.Builder(this).setItems(texts, (dialog, which) -> showCarType(carTypes.get(which))).show();
                break;
            case R.id.tv_zige_lisence_date:
            case R.id.tv_driver_lisence_date:
                KeyboardUtils.hideSoftInput(this);
                // One picker serves both expiry fields; the tapped view itself receives the
                // yyyy-MM-dd text.
                new TimePickerBuilder(this, (date, v) -> ((TextView) view).setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"))))
                        .setType(new boolean[]{true, true, true, false, false, false}).build().show();
                break;
            case R.id.tv_confirm:
                submit();
                break;
            default:
                // The view's id travels with the picked path, so the upload callback knows which
                // slot it fills.
                pickImage(view.getId());
                break;
        }
    }

    private void sendCode() {
        String phone = etPhoneNum.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // Sent without a token. Only a successful HTTP reply shows a toast, and it shows the
        // server's message when the code is not OK.
        OkGo.<String>post(Const.BASE + Const.VERIFYCODE)
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        toast(res.code == Const.OK ? "验证码已发送" : res.message);
                    }
                });
    }

    /** Checks the form, then edits the driver, or adds it (POST addDriver with the SMS code). */
    private void submit() {
        String name = etName.getText().toString().trim();
        String phone = etPhoneNum.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            toast("请输入司机姓名");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        // The code is required only when adding a driver.
        if (driverId == null && StringUtils.isEmpty(etCode.getText().toString().trim())) {
            toast("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(idcard.getText().toString().trim())) {
            toast("请输入身份证号");
            return;
        }
        // Fields past the checks above are not validated and are sent as their current text or
        // stored URL.
        Map<String, String> map = new HashMap<>();
        map.put("driverName", name);
        map.put("phone", phone);
        map.put("identificationNumber", idcard.getText().toString().trim());
        map.put("identificationFrontImgUrl", frontUrl);
        map.put("identificationBackImgUrl", backUrl);
        map.put("allowDrivingTypeId", carTypeId);
        map.put("allowDrivingType", tvCarType.getText().toString());
        map.put("driverLicenseImgUrl", licenceUrl);
        map.put("driverLicenseFrontImgUrl", licenceSecondUrl);
        map.put("driverLicenseExpDate", tvDriverLisenceDate.getText().toString());
        map.put("workCertificateNumber", etZigeLisence.getText().toString().trim());
        map.put("workCertificateImgUrl", workUrl);
        map.put("workCertificateExpDate", tvZigeLisenceDate.getText().toString());
        // Both paths below end in editDriverInfoSuccess or editDriverInfoFailed, which close this
        // dialog.
        showDialog();
        if (driverId != null) {
            // Edit mode adds the id and goes through the presenter, and no captcha is sent.
            map.put("id", driverId);
            presenter.editDriverInfo(GsonUtils.toJson(map));
            return;
        }
        map.put("captcha", etCode.getText().toString().trim());
        OkGo.<String>post(Const.BASE + Const.ADD_DRIVER)
                .headers("X-Access-Token", new UserUtil(this).getUser().getResult().getToken())
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == Const.OK) {
                            // Reuses the edit handlers, so a successful add toasts the server's
                            // message and closes the screen.
                            editDriverInfoSuccess(res.message);
                        } else {
                            editDriverInfoFailed(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure also closes the dialog, through the failure handler.
                        editDriverInfoFailed("服务器繁忙,请稍后再试");
                    }
                });
    }

    private void pickImage(int viewId) {
        PhotoPicker.pick(this, path -> upload(viewId, path));
    }

    /** Keeps the uploaded image's URL; the ID card's second side and the licence's main page start OCR. */
    private void upload(int viewId, String path) {
        UploadImageFileUtil.upload(this, path, url -> {
            // Shows the uploaded image in the tapped slot before any URL field is set.
            Glide.with(getContext()).load(url).centerCrop().into((ImageView) findViewById(viewId));
            // cardon is stored as the front and cardoff as the back. OCR starts only once both
            // URLs are non-empty, so uploading cardon alone keeps frontUrl and just closes the
            // dialog.
            if (viewId == R.id.cardon || viewId == R.id.cardoff) {
                if (viewId == R.id.cardon) {
                    frontUrl = url;
                } else {
                    backUrl = url;
                }
                if (!frontUrl.isEmpty() && !backUrl.isEmpty()) {
                    presenter.cardOCR(frontUrl, backUrl);
                    // Skips dismissDialog and leaves the dialog for OCRSuccess or OCRFailed to
                    // close. In edit mode both URLs may already be loaded, so replacing either
                    // side starts OCR at once.
                    return;
                }
            } else if (viewId == R.id.iv_jiashizheng) {
                licenceUrl = url;
                // The licence page always starts OCR, and its reply closes the dialog.
                presenter.driverLisenceOCR(url);
                return;
            } else if (viewId == R.id.iv_jiashizheng_fuye) {
                licenceSecondUrl = url;
            } else {
                // Any other slot is taken to be the work certificate image.
                workUrl = url;
            }
            // Reached only when no OCR was started.
            dismissDialog();
        });
    }

    private void showCarType(CheXing.ResultBean.RecordsBean carType) {
        carTypeId = carType.id;
        tvCarType.setText(carType.itemText);
    }

    private void showImage(ImageView view, String url) {
        // A URL that fails to load shows the takepic image instead.
        Glide.with(view).load(url).placeholder(R.drawable.takepic).error(R.drawable.takepic).centerCrop().into(view);
    }

    @Override
    public void getDataSuccess(DriverInfoDetailBean bean) {
        dismissDialog();
        DriverInfoDetailBean.ResultBean driver = bean.result;
        etName.setText(driver.driverName);
        etPhoneNum.setText(driver.phone);
        idcard.setText(driver.identificationNumber);
        // Null values are stored as empty strings, so the isEmpty checks in upload and the values
        // submit sends never see null.
        carTypeId = driver.allowDrivingTypeId == null ? "" : driver.allowDrivingTypeId;
        tvCarType.setText(driver.allowDrivingType);
        tvDriverLisenceDate.setText(driver.driverLicenseExpDate);
        etZigeLisence.setText(driver.workCertificateNumber);
        tvZigeLisenceDate.setText(driver.workCertificateExpDate);
        frontUrl = driver.identificationFrontImgUrl == null ? "" : driver.identificationFrontImgUrl;
        backUrl = driver.identificationBackImgUrl == null ? "" : driver.identificationBackImgUrl;
        licenceUrl = driver.driverLicenseImgUrl == null ? "" : driver.driverLicenseImgUrl;
        licenceSecondUrl = driver.driverLicenseFrontImgUrl == null ? "" : driver.driverLicenseFrontImgUrl;
        workUrl = driver.workCertificateImgUrl == null ? "" : driver.workCertificateImgUrl;
        showImage(cardon, frontUrl);
        showImage(cardoff, backUrl);
        showImage(ivJiashizheng, licenceUrl);
        // The licence's second page has no bound field, so it is looked up by id.
        showImage(findViewById(R.id.iv_jiashizheng_fuye), licenceSecondUrl);
        showImage(ivZigeLisence, workUrl);
    }

    @Override
    public void getDataFailed(String errorMsg) {
        dismissDialog();
        toast(errorMsg);
    }

    @Override
    public void getCarTypeDictSuccess(CheXing carTypeAndLength) {
        // Replaces the list object; the class picker and OCR matching read carTypes at the moment
        // they run.
        carTypes = carTypeAndLength.result.records;
    }

    @Override
    public void getCarTypeDictFailed(String errorMsg) {
        toast(errorMsg);
    }

    @Override
    public void OCRSuccess(IdCard idCardBean) {
        dismissDialog();
        toast("证件识别成功，如信息有误，请重新上传");
        // OCR overwrites whatever name and ID number the user had typed.
        etName.setText(idCardBean.result.name);
        idcard.setText(idCardBean.result.idNo);
    }

    @Override
    public void OCRFailed(String errorMsg) {
        dismissDialog();
        toast(errorMsg);
    }

    /** Fills the licence's class (the dictionary item naming it) and its end of validity. */
    @Override
    public void driverOCRSuccess(DriverLisenceResultBean bean) {
        dismissDialog();
        toast("证件识别成功，如信息有误，请重新上传");
        // Compares labels exactly. If several labels match, the last one wins; if none match, the
        // class is left as it was.
        for (CheXing.ResultBean.RecordsBean carType : carTypes) {
            if (carType.itemText.equals(bean.result.driveType)) {
                showCarType(carType);
            }
        }
        // The validTerm text is put in the field as is, and it is what submit sends as
        // driverLicenseExpDate.
        tvDriverLisenceDate.setText(bean.result.validTerm);
    }

    @Override
    public void driverOCRFailed(String errorMsg) {
        dismissDialog();
        toast(errorMsg);
    }

    @Override
    public void editDriverInfoSuccess(String text) {
        dismissDialog();
        toast(text);
        finish();
    }

    @Override
    public void editDriverInfoFailed(String errorMsg) {
        dismissDialog();
        toast(errorMsg);
    }

    @Override
    public void removeDriverSuccess(String text) {
        // Removal and deletion end the same way an edit does: toast and close on success, toast
        // only on failure.
        editDriverInfoSuccess(text);
    }

    @Override
    public void removeDriverFailed(String errorMsg) {
        editDriverInfoFailed(errorMsg);
    }

    @Override
    public void deleteDriverSuccess(String text) {
        editDriverInfoSuccess(text);
    }

    @Override
    public void deleteDriverFailed(String errorMsg) {
        editDriverInfoFailed(errorMsg);
    }
}
