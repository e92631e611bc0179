/*
 * Runs the vehicle driving-licence step of driver verification. On start it fetches the stored
 * owner record. successown fills the form from that record, saves it through UserUtil and then
 * asks for the vehicle option lists. chexingSuccess fills the spinners from those lists and
 * selects the stored values. Each licence photo is picked, compressed and uploaded. Once both
 * pages of the main or trailer licence have URLs, the presenter runs OCR on them, and the OCR
 * callbacks fill the form and set the flags that allow submission. nextclick and RenZheng check
 * the form and send it as one map. The type field tells an upload which image slot it fills.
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
import com.bralevel.driver.bean.TrailerInfoBean;
import com.bralevel.driver.bean.UploadImage;
import com.bralevel.driver.model.CheLiangInfo;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.model.XingShiZheng;
import com.bralevel.driver.presenter.XingShiZhengPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.SpinnerAdapter;
import com.bralevel.driver.ui.view.XingShiZhengView;
import com.bralevel.driver.utils.GlideEngine;
import com.bralevel.driver.utils.StringUtil;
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
import java.util.regex.Pattern;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * The presenter reports back through the XingShiZhengView methods below. Each request started here
 * calls showDialog, and the matching callback or error path calls dismissDialog.
 */
public class XingShiZhengActivity extends ToolBarActivity<XingShiZhengPresenter> implements XingShiZhengView {
    /**
     * adapter holds car types and adapter4 holds energy types; XingShiZhengSuccess reads their
     * data lists to turn OCR text into spinner positions. All five adapters are created in
     * chexingSuccess, so they are null until the option lists arrive.
     */
    SpinnerAdapter adapter;
    SpinnerAdapter adapter2;
    SpinnerAdapter adapter3;
    SpinnerAdapter adapter4;
    SpinnerAdapter adapter6;
    /**
     * URL of the uploaded main licence page (slot 0). nextclick requires more than one character
     * here, and successown fills it from the stored record.
     */
    String zzimgon = "";
    Login login;
    UserUtil userUtil;
    /**
     * The id fields below start with the values from the stored record in successown. RenZheng
     * then overwrites them with the current spinner selections just before it builds the request.
     */
    String chepaihao = "";//车牌号
    String cheliangleixingid = "";//车辆类型
    String zaizhognid = "";//载重g
    String chechangid = "";//车身长度
    String chelaingyanseid = "";//车牌颜色
    String nengyuanleixingid = "";//能源类型
    /**
     * Holds the axle spinner's item text, not its id; chexingSuccess matches the stored axle value
     * by text in the same way.
     */
    String axlenum = "";//车轴数
    /**
     * Despite the name, this is the secondary licence page (upload slot 1); OCR runs only when it
     * and zzimgon are both set.
     */
    String drivingFrontImgUrl = "";
    String vehicleTotalWeightId = "";//总质量
    String zaizhongx = "";//载重
    /**
     * Annual-inspection page (slot 4); it is uploaded and stored but never sent to OCR.
     */
    String drivingOtherImgUrl = "";
    /**
     * Trailer licence main page (slot 2); trailerDrivingFrontImgUrl below is the trailer secondary
     * page (slot 3).
     */
    String trailerDrivingPermitImgUrl = "";
    String trailerDrivingFrontImgUrl = "";//挂车行驶证
    @BindView(R.id.et_chepaihao)
    EditText et_chepaihao;
    @BindView(R.id.im_xingshizheng)
    ImageView im_xingshizheng;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.spinner3)
    Spinner spinner3;
    @BindView(R.id.spinner4)
    Spinner spinner4;
    @BindView(R.id.spinner5)
    Spinner spinner5;
    @BindView(R.id.spinner7)
    Spinner spinner7;
    /**
     * The three date views show text in yyyy-MM-dd form, set by timePicker, OCR or the stored
     * record, and RenZheng submits that text unchanged.
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;//发证时间
    @BindView(R.id.tv_driving_end_time)
    TextView tvDrivingEndTime;//行驶证到期
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_trailer_driving_end_time)
    TextView tvTrailerDrivingEndTime;//挂车行驶到期

    /**
     * The five image click handlers each set type to a slot (0 to 4) before they open the picker.
     * The upload callback reads type when the server replies, so the slot must be set first.
     */
    @OnClick(R.id.im_xingshizheng)
    public void xingshizhengClick(View view) {
        type = 0;
        zhiZhaoUpload(view);
    }

    @OnClick(R.id.im_xingshizheng_fuye)
    public void xingshizhengFuyeClick(View view) {
        type = 1;
        zhiZhaoUpload(view);
    }

    @OnClick(R.id.im_trailer_xingshizheng)
    public void trailerCarFrontClick(View view) {
        type = 2;
        zhiZhaoUpload(view);
    }

    @OnClick(R.id.im_trailer_xingshizheng_fuye)
    public void trailerCarBackClick(View view) {
        type = 3;
        zhiZhaoUpload(view);
    }

    @OnClick(R.id.iv_driving_license_other)
    public void ivDrivingLicenseOtherClick(View view) {
        type = 4;
        zhiZhaoUpload(view);
    }

    /**
     * The date click handlers all share timePicker and pass in the view that should receive the
     * chosen date.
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


    /**
     * Hides the soft keyboard first so it does not cover the picker. The selected Date is
     * formatted with a new yyyy-MM-dd SimpleDateFormat straight into the given view, so the view's
     * text is the only place the date is kept.
     */
    private void timePicker(TextView textView) {
        KeyboardUtils.hideSoftInput(this);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
            }
        });
        // The six flags are year, month, day, hour, minute and second; only the date parts are
        // shown, matching the yyyy-MM-dd output.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false}).build().show();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.xingshizheng;
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    public void initListeners() {

    }

    @OnClick(R.id.tv_register_time)
    public void tvRegisterTimeClick(View view) {
        timePicker(tvRegisterTime);
    }

    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;

    @Override
    protected CharSequence provideTitle() {
        return "车辆证件认证";
    }

    /**
     * Two gates in order: a main page URL longer than one character, then ocrsuccess. A fresh
     * upload clears ocrsuccess, so submission waits for its OCR reply. A stored URL loaded in
     * successown sets the flag and skips that wait.
     */
    @OnClick(R.id.tv_next)
    public void nextclick() {
        if (zzimgon.length() > 1) {

            if (ocrsuccess) {
                RenZheng();
            } else {
                toast("请先上传正确的行驶证进行OCR识别");
            }

        } else {
            toast("请先上传行驶证进行识别");
        }
    }

    /**
     * Reads every spinner selection first, then checks fields in a fixed order and stops at the
     * first failure with a toast. Only when all checks pass does it build the request map and send
     * it with the current token. The casts assume the spinners hold the bean lists set in
     * chexingSuccess, where index 0 is the placeholder item with id "-1".
     */
    public void RenZheng() {
        chepaihao = et_chepaihao.getText().toString();

        CheLiangInfo.ResultBean.CarTypesBean carTypesBean = (CheLiangInfo.ResultBean.CarTypesBean) spinner1.getSelectedItem();
        cheliangleixingid = carTypesBean.id;

        CheLiangInfo.ResultBean.CarLengthBean carLengthBean = (CheLiangInfo.ResultBean.CarLengthBean) spinner3.getSelectedItem();
        chechangid = carLengthBean.id;

        CheLiangInfo.ResultBean.VehicleColorBean vehicleColorBean = (CheLiangInfo.ResultBean.VehicleColorBean) spinner4.getSelectedItem();
        chelaingyanseid = vehicleColorBean.id;

        CheLiangInfo.ResultBean.NengyuanleixingBean nengyuanleixingBean = (CheLiangInfo.ResultBean.NengyuanleixingBean) spinner5.getSelectedItem();
        nengyuanleixingid = nengyuanleixingBean.id;

        CheLiangInfo.ResultBean.AxlenumBean axlenumBean = (CheLiangInfo.ResultBean.AxlenumBean) spinner7.getSelectedItem();
        axlenum = axlenumBean.itemText;

        //判断是不是牵引车
        String typeName = carTypesBean.itemText;

        // Image checks run in the order main page, secondary page, annual-inspection page, and
        // only the first missing image is reported.
        if (StringUtils.isEmpty(zzimgon)) {
            toast("请上传行驶证主页");
            return;
        }
        if (StringUtils.isEmpty(drivingFrontImgUrl)) {
            toast("请上传行驶证副页");
            return;
        }
        if (StringUtils.isEmpty(drivingOtherImgUrl)) {
            toast("请上传行驶证年检页");
            return;
        }
        // The plate is normally filled by OCR, so an empty plate is reported as a missing OCR
        // result, not as a missing input.
        if (StringUtil.isEmpty(et_chepaihao.getText().toString())) {
            toast("先上传正确的行驶证进行OCR识别");
            return;
        } else {
            //判断车牌号是不是正确  由字母 汉字 数字构成
            String licenseNumberRegex = "([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-HJ-NP-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳])";
            if (!Pattern.matches(licenseNumberRegex, et_chepaihao.getText().toString())) {
                toast("请输入正确格式车牌号");
                return;
            }

        }
        // Placeholder detection compares item text with the "请选择" item that chexingSuccess inserts
        // at index 0, so these checks rely on that insertion.
        if (carTypesBean.itemText.equals("请选择")) {
            toast("请先选择车辆类型");
            return;
        }
        // The weight fields are only checked for being non-empty; they are not parsed and are sent
        // as typed.
        if (StringUtils.isEmpty(etTotalWeight.getText().toString())) {
            toast("请输入总质量");
            return;
        }
        if (StringUtils.isEmpty(etVehicleWeight.getText().toString())) {
            toast("请输入核定载质量");
            return;
        }

        if (carLengthBean.itemText.equals("请选择")) {
            toast("请先选择车长");
            return;
        }
        if (vehicleColorBean.itemText.equals("请选择")) {
            toast("请先选择车牌颜色");
            return;
        }
        if (nengyuanleixingBean.itemText.equals("请选择")) {
            toast("请先选择车辆能源类型");
            return;
        }
        if (axlenumBean.itemText.equals("请选择")) {
            toast("请先选择车轴数");
            return;
        }

        // Text fields use isTrimEmpty, so whitespace alone is rejected. The weight and date checks
        // use isEmpty, which accepts spaces.
        if (StringUtils.isTrimEmpty(etVehicleOwner.getText().toString())) {
            toast("请输入车辆所有人");
            return;
        }

        if (StringUtils.isTrimEmpty(etUserNature.getText().toString())) {
            toast("请输入使用性质");
            return;
        }
        if (StringUtils.isTrimEmpty(etVehicleCode.getText().toString())) {
            toast("请输入车辆识别代号");
            return;
        }
        if (StringUtils.isTrimEmpty(etAuthority.getText().toString())) {
            toast("请输入发证机关");
            return;
        }
        if (StringUtils.isEmpty(tvStartTime.getText().toString())) {
            toast("请选择发证日期");
            return;
        }
        if (StringUtils.isEmpty(tvDrivingEndTime.getText().toString())) {
            toast("请选择行驶证到期日期");
            return;
        }

        // Trailer checks run only when the stored platform flag is 1 and the selected car type
        // text contains "牵引". In that case trailer OCR must have succeeded and every trailer field
        // must be filled. Otherwise trailerInfoBean stays null and nothing about the trailer is
        // sent.
        TrailerInfoBean trailerInfoBean = null;
        if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1) {
            if (typeName.contains("牵引")) {
                if (!trailerocrsuccess) {
                    toast("先上传正确的挂车行驶证进行OCR识别");
                    return;
                }
                if (StringUtil.isEmpty(et_trailer_car_num.getText().toString())) {
                    toast("请输入挂车车牌号");
                    return;
                }
                if (StringUtils.isEmpty(trailerDrivingPermitImgUrl)) {
                    toast("请上传挂车行驶证主页");
                    return;
                }
                if (StringUtils.isEmpty(trailerDrivingFrontImgUrl)) {
                    toast("请上传挂车行驶证副页");
                    return;
                }
                if (((CheLiangInfo.ResultBean.TrailerCarTypesBean) trailerSpinner1.getSelectedItem()).itemText.equals("请选择")) {
                    toast("请先选择车辆类型");
                    return;
                }
                if (StringUtils.isEmpty(etTrailerTotalWeight.getText().toString())) {
                    toast("请输入挂车总质量");
                    return;
                }
                if (StringUtils.isEmpty(etTrailerVehicleWeight.getText().toString())) {
                    toast("请输入挂车核定载质量");
                    return;
                }
                if (((CheLiangInfo.ResultBean.VehicleColorBean) trailerSpinner2.getSelectedItem()).itemText.equals("请选择")) {
                    toast("请先选择车牌颜色");
                    return;
                }
                if (StringUtils.isEmpty(tvTrailerDrivingEndTime.getText().toString())) {
                    toast("请选择行驶证到期日期");
                    return;
                }
                // The id comes from the stored trailer record when one exists and is empty
                // otherwise. The two spinner values are the selected ids, and the dates and
                // weights are the raw text.
                trailerInfoBean = new TrailerInfoBean(userUtil.getOwn().getResult().getTmsTrailerInfo() == null ? "" : userUtil.getOwn().getResult().getTmsTrailerInfo().id,
                        trailerDrivingPermitImgUrl, trailerDrivingFrontImgUrl,
                        et_trailer_car_num.getText().toString(), ((CheLiangInfo.ResultBean.TrailerCarTypesBean) trailerSpinner1.getSelectedItem()).id, etTrailerTotalWeight.getText().toString(),
                        etTrailerVehicleWeight.getText().toString(), ((CheLiangInfo.ResultBean.VehicleColorBean) trailerSpinner2.getSelectedItem()).id, tvTrailerDrivingEndTime.getText().toString());

            }
        }

        // Re-reads the saved user so the token sent is the one currently stored.
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        // The keys are the server field names and all values are strings except
        // authenticationType, which is the integer 1. Engine number, brand, register date and
        // address are sent even when empty because RenZheng does not check them.
        Map<String, Object> map = new HashMap<>();
        map.put("vehicleLicenseNumber", chepaihao);
        map.put("vehicleTypeId", cheliangleixingid);
        // The car length id is sent under motorcadeCaptainId; chexingSuccess reads the same stored
        // field back to select spinner3.
        map.put("motorcadeCaptainId", chechangid);
        map.put("vehicleLicenseColorId", chelaingyanseid);
        map.put("vehicleEnergyTypeId", nengyuanleixingid);
        map.put("drivingOtherImgUrl", drivingOtherImgUrl);
        map.put("vehicleTotalWeightKg", etTotalWeight.getText().toString());
        map.put("nuclearLoadWeightKg", etVehicleWeight.getText().toString());
        map.put("drivingPermitImgUrl", zzimgon);
        map.put("drivingFrontImgUrl", drivingFrontImgUrl);
        map.put("axlenum", axlenum);

        map.put("vehicleOwner", etVehicleOwner.getText().toString());
        map.put("vehicleUseNature", etUserNature.getText().toString());
        map.put("vehicleIdentificationCode", etVehicleCode.getText().toString());
        map.put("certifyingAuthority", etAuthority.getText().toString());
        map.put("certifyingDate", tvStartTime.getText().toString());
        map.put("drivingPermitExpDate", tvDrivingEndTime.getText().toString());
        map.put("engineNumber", etEnginNumber.getText().toString());
        map.put("brandModel", etBrand.getText().toString());
        map.put("regDate", tvRegisterTime.getText().toString());
        map.put("address", etAddress.getText().toString());
        map.put("authenticationType", 1);

        //如果是牵引车 传挂车信息
        if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1) {
            // trailerInfoBean is non-null only when the tractor branch above completed, so the
            // outer platform check repeats a condition that was already applied.
            if (trailerInfoBean != null) {
                map.put("tmsTrailerInfo", trailerInfoBean);
            }
        }

        // The dialog stays up until a presenter callback dismisses it.
        showDialog();
        presenter.SiJiRenZheng(login.getResult().getToken(), map);

    }

    @Override
    public XingShiZhengPresenter createPresenter() {
        return new XingShiZhengPresenter();
    }


    /**
     * Set true by OCR success or by a stored main page URL; a new image of either licence page
     * sets it back to false until that image is recognised.
     */
    boolean ocrsuccess = false;

    /**
     * ocrsuccess is not changed here. It was cleared when the new page was uploaded, so a failed
     * OCR keeps nextclick blocked until another upload succeeds.
     */
    @Override
    public void XingShiZhengError(String message) {
        dismissDialog();
        toast(message);
    }

    /**
     * Each form field is replaced only when the OCR value is non-empty, so recognised values win
     * and gaps keep what was already shown. The car type and energy type spinners are then set by
     * substring matching.
     */
    @Override
    public void XingShiZhengSuccess(XingShiZheng xingShiZheng) {
        ocrsuccess = true;
        dismissDialog();
        toast(xingShiZheng.message);

        et_chepaihao.setText(StringUtils.isEmpty(xingShiZheng.result.mainPlateNum) ? et_chepaihao.getText().toString() : xingShiZheng.result.mainPlateNum);
        etVehicleOwner.setText(StringUtils.isEmpty(xingShiZheng.result.owner) ? etVehicleOwner.getText().toString() : xingShiZheng.result.owner);
        etTotalWeight.setText(StringUtils.isEmpty(xingShiZheng.result.totalMass) ? etTotalWeight.getText().toString() : xingShiZheng.result.totalMass);
        etVehicleWeight.setText(StringUtils.isEmpty(xingShiZheng.result.approvedQuality) ? etVehicleWeight.getText().toString() : xingShiZheng.result.approvedQuality);
        etUserNature.setText(StringUtils.isEmpty(xingShiZheng.result.mainUserCharacter) ? etUserNature.getText().toString() : xingShiZheng.result.mainUserCharacter);
        etVehicleCode.setText(StringUtils.isEmpty(xingShiZheng.result.mainVin) ? etVehicleCode.getText().toString() : xingShiZheng.result.mainVin);
        etAuthority.setText(StringUtils.isEmpty(xingShiZheng.result.certificateOrg) ? etAuthority.getText().toString() : xingShiZheng.result.certificateOrg);
        tvStartTime.setText(StringUtils.isEmpty(xingShiZheng.result.issueDate) ? tvStartTime.getText().toString() : xingShiZheng.result.issueDate);
        etEnginNumber.setText(StringUtils.isEmpty(xingShiZheng.result.mainEngineNo) ? etEnginNumber.getText().toString() : xingShiZheng.result.mainEngineNo);
        etBrand.setText(StringUtils.isEmpty(xingShiZheng.result.mainModel) ? etBrand.getText().toString() : xingShiZheng.result.mainModel);
        tvRegisterTime.setText(StringUtils.isEmpty(xingShiZheng.result.mainRegisterDate) ? tvRegisterTime.getText().toString() : xingShiZheng.result.mainRegisterDate);
        etAddress.setText(StringUtils.isEmpty(xingShiZheng.result.address) ? etAddress.getText().toString() : xingShiZheng.result.address);

        // These lists are the adapters' data with the placeholder at index 0, so this callback
        // depends on chexingSuccess having run.
        List<CheLiangInfo.ResultBean.CarTypesBean> carTypesBeanList = adapter.data;
        List<CheLiangInfo.ResultBean.NengyuanleixingBean> nengyuanleixingBeanList = adapter4.data;

        // Every item whose text occurs inside the OCR car type string moves the selection, so the
        // last match wins. For example, items "X" at 2 and "XY" at 5 with OCR text "XYZ" both
        // match, and the spinner ends at 5. When nothing matches, the selection is left as it was.
        for (int i = 0; i < carTypesBeanList.size(); i++) {
            if (xingShiZheng.result.carType.contains(carTypesBeanList.get(i).itemText)) {
                spinner1.setSelection(i);
            }
        }

        for (int i = 0; i < nengyuanleixingBeanList.size(); i++) {
            if (xingShiZheng.result.fuelType.contains(nengyuanleixingBeanList.get(i).itemText)) {
                spinner5.setSelection(i);
            }
        }

    }


    /**
     * Starts the load chain: the action label is set, a dialog is shown and the owner record is
     * requested. successown continues from there.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("联系客服");
        showDialog();
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        presenter.QueryShipperInfo(login.getResult().getToken());
    }

    /**
     * Dials the platform phone number from the Own record that successown saved through UserUtil.
     */
    @Override
    protected void action() {
        super.action();
        PhoneUtils.dial(userUtil.getOwn().getResult().getPlatformPhone());
    }

    /**
     * 当前上传的图片类型
     * 0     行驶证主页
     * 1     行驶证副页
     * 2     挂车行驶证主页
     * 3     挂车行驶证副页
     * 4     行驶证年检页
     */
    int type = 0;

    /**
     * Opens the gallery for one image, which returns as soon as it is picked. Luban compresses the
     * picked image, and the path goes to uploadZhiZhaoImage. The view argument is not used; the
     * slot comes from type.
     */
    private void zhiZhaoUpload(View view) {


        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)//单选照片
                .isDirectReturnSingle(true)
                .isAutomaticTitleRecyclerTop(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {


                        // ignoreBy(100) makes Luban skip files under 100 KB. The rename keeps the
                        // text from the last dot in the path as the suffix, for example ".png"
                        // from a path ending "a.png", and falls back to ".jpg" when there is no
                        // dot. A "CMP_" name generated by DateUtils is put in front.
                        Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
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
                                // Reports the compressed file's path to PictureSelector. On error,
                                // onCallback gets a null path for that source, and onResult then
                                // uses the real path whenever the item is not marked compressed.
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();


                    }
                }).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {

                // Single selection with direct return, so only the first item is read.
                uploadZhiZhaoImage(
                        result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getRealPath()
                );
            }

            // Cancelling does nothing; type keeps the slot the click handler set.
            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Uploads one image file with the saved token and stores the returned URL in the slot named by
     * type, which is read when the reply arrives. For slots 0 and 1 it clears ocrsuccess and shows
     * the image. When both page URLs are then present it runs OCR and leaves the dialog for the
     * OCR callback to dismiss; otherwise it dismisses the dialog here. For example, since
     * successown may prefill the secondary URL, a new main page alone triggers OCR against the
     * stored secondary page.
     */
    public void uploadZhiZhaoImage(String path) {
        showDialog();
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();

        UploadImageFileUtil.uploadSingleImageFile(login.getResult().getToken(), new File(path), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Dismisses the dialog on failure; the stored URL for the slot is unchanged.
                toast("图片上传失败，请重新上传");
                XingShiZhengActivity.this.dismissDialog();
            }

            @Override
            public void onNext(UploadImage uploadImage) {


                if (type == 0) {
                    zzimgon = uploadImage.result;
                    ocrsuccess = false;
                    Glide.with(getContext())
                            .load(zzimgon)
                            .centerCrop()
                            .placeholder(R.drawable.driving_license)
                            .into(((ImageView) findViewById(R.id.im_xingshizheng)));

                    if (StringUtils.isEmpty(zzimgon) || StringUtils.isEmpty(drivingFrontImgUrl)) {
                        XingShiZhengActivity.this.dismissDialog();
                        return;
                    }

                    userUtil = new UserUtil(getContext());
                    login = userUtil.getUser();
                    presenter.XingShiZheng(login.getResult().getToken(), zzimgon, drivingFrontImgUrl);


                } else if (type == 1) {
                    drivingFrontImgUrl = uploadImage.result;
                    ocrsuccess = false;
                    Glide.with(getContext())
                            .load(drivingFrontImgUrl)
                            .centerCrop()
                            .placeholder(R.drawable.driving_license)
                            .into(((ImageView) findViewById(R.id.im_xingshizheng_fuye)));

                    if (StringUtils.isEmpty(zzimgon) || StringUtils.isEmpty(drivingFrontImgUrl)) {
                        XingShiZhengActivity.this.dismissDialog();
                        return;
                    }

                    userUtil = new UserUtil(getContext());
                    login = userUtil.getUser();
                    presenter.XingShiZheng(login.getResult().getToken(), zzimgon, drivingFrontImgUrl);


                } else if (type == 2) {

                    // Trailer slots follow the same pattern using TrailerXingShiZheng.
                    // trailerocrsuccess is not touched here and changes only in the trailer OCR
                    // callbacks or successown.
                    trailerDrivingPermitImgUrl = uploadImage.result;
                    Glide.with(getContext())
                            .load(trailerDrivingPermitImgUrl)
                            .centerCrop()
                            .placeholder(R.drawable.driving_license)
                            .into(((ImageView) findViewById(R.id.im_trailer_xingshizheng)));
                    if (StringUtils.isEmpty(trailerDrivingPermitImgUrl) || StringUtils.isEmpty(trailerDrivingFrontImgUrl)) {
                        XingShiZhengActivity.this.dismissDialog();
                        return;
                    }
                    userUtil = new UserUtil(getContext());
                    login = userUtil.getUser();
                    presenter.TrailerXingShiZheng(login.getResult().getToken(), trailerDrivingPermitImgUrl, trailerDrivingFrontImgUrl);

                } else if (type == 3) {

                    trailerDrivingFrontImgUrl = uploadImage.result;
                    Glide.with(getContext())
                            .load(trailerDrivingFrontImgUrl)
                            .centerCrop()
                            .placeholder(R.drawable.driving_license)
                            .into(((ImageView) findViewById(R.id.im_trailer_xingshizheng_fuye)));
                    if (StringUtils.isEmpty(trailerDrivingPermitImgUrl) || StringUtils.isEmpty(trailerDrivingFrontImgUrl)) {
                        XingShiZhengActivity.this.dismissDialog();
                        return;
                    }
                    userUtil = new UserUtil(getContext());
                    login = userUtil.getUser();
                    presenter.TrailerXingShiZheng(login.getResult().getToken(), trailerDrivingPermitImgUrl, trailerDrivingFrontImgUrl);

                } else if (type == 4) {

                    // The annual-inspection page needs no OCR, so the dialog closes as soon as the
                    // URL is stored.
                    drivingOtherImgUrl = uploadImage.result;
                    Glide.with(getContext())
                            .load(drivingOtherImgUrl)
                            .centerCrop()
                            .placeholder(R.drawable.driving_license)
                            .into(((ImageView) findViewById(R.id.iv_driving_license_other)));
                    XingShiZhengActivity.this.dismissDialog();

                }
            }
        });
    }

    /**
     * For each option list it inserts a placeholder ("请选择", id "-1") at index 0 of the server list
     * itself, then binds an adapter. The vehicle color list is shared by spinner4 and
     * trailerSpinner2, so both show the single placeholder. It then selects the stored values from
     * own, which successown assigns before it requests this data.
     */
    @Override
    public void chexingSuccess(CheLiangInfo carInfo) {
        CheLiangInfo.ResultBean.CarTypesBean carTypesBean = new CheLiangInfo.ResultBean.CarTypesBean();
        carTypesBean.itemText = "请选择";
        carTypesBean.id = "-1";
        carInfo.result.carTypes.add(0, carTypesBean);
        adapter = new SpinnerAdapter<CheLiangInfo.ResultBean.CarTypesBean>(XingShiZhengActivity.this, R.layout.row_spn_dropdown, carInfo.result.carTypes);
        spinner1.setAdapter(adapter);
        // Shows the trailer section only when the platform flag is 1 and the chosen type text
        // contains "牵引"; any other choice hides it.
        spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View view, int i, long l) {
                if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1
                        && carInfo.result.carTypes.get(i).itemText.contains("牵引")) {
                    ll_trailer.setVisibility(View.VISIBLE);
                } else {
                    ll_trailer.setVisibility(View.GONE);
                }

            }
        });

        CheLiangInfo.ResultBean.CarLengthBean carLengthBean = new CheLiangInfo.ResultBean.CarLengthBean();
        carLengthBean.itemText = "请选择";
        carLengthBean.id = "-1";
        carInfo.result.carLength.add(0, carLengthBean);
        adapter2 = new SpinnerAdapter<CheLiangInfo.ResultBean.CarLengthBean>(XingShiZhengActivity.this, R.layout.row_spn_dropdown, carInfo.result.carLength);
        spinner3.setAdapter(adapter2);

        CheLiangInfo.ResultBean.VehicleColorBean vehicleColorBean = new CheLiangInfo.ResultBean.VehicleColorBean();
        vehicleColorBean.itemText = "请选择";
        vehicleColorBean.id = "-1";
        carInfo.result.vehicleColor.add(0, vehicleColorBean);
        adapter3 = new SpinnerAdapter<CheLiangInfo.ResultBean.VehicleColorBean>(XingShiZhengActivity.this, R.layout.row_spn_dropdown, carInfo.result.vehicleColor);
        spinner4.setAdapter(adapter3);
        traileradapter2 = new SpinnerAdapter<CheLiangInfo.ResultBean.VehicleColorBean>(XingShiZhengActivity.this, R.layout.row_spn_dropdown, carInfo.result.vehicleColor);
        trailerSpinner2.setAdapter(traileradapter2);

        CheLiangInfo.ResultBean.NengyuanleixingBean nengyuanleixingBean = new CheLiangInfo.ResultBean.NengyuanleixingBean();
        nengyuanleixingBean.itemText = "请选择";
        nengyuanleixingBean.id = "-1";
        carInfo.result.nengyuanleixing.add(0, nengyuanleixingBean);
        adapter4 = new SpinnerAdapter<CheLiangInfo.ResultBean.NengyuanleixingBean>(XingShiZhengActivity.this, R.layout.row_spn_dropdown, carInfo.result.nengyuanleixing);
        spinner5.setAdapter(adapter4);

        CheLiangInfo.ResultBean.AxlenumBean axlenumBean = new CheLiangInfo.ResultBean.AxlenumBean();
        axlenumBean.itemText = "请选择";
        axlenumBean.id = "-1";
        carInfo.result.axlenum.add(0, axlenumBean);
        adapter6 = new SpinnerAdapter<CheLiangInfo.ResultBean.AxlenumBean>(XingShiZhengActivity.this, R.layout.row_spn_dropdown, carInfo.result.axlenum);
        spinner7.setAdapter(adapter6);

        CheLiangInfo.ResultBean.TrailerCarTypesBean trailerCarTypesBean = new CheLiangInfo.ResultBean.TrailerCarTypesBean();
        trailerCarTypesBean.itemText = "请选择";
        trailerCarTypesBean.id = "-1";
        carInfo.result.trailerCarTypes.add(0, trailerCarTypesBean);
        traileradapter1 = new SpinnerAdapter<CheLiangInfo.ResultBean.TrailerCarTypesBean>(XingShiZhengActivity.this, R.layout.row_spn_dropdown, carInfo.result.trailerCarTypes);
        trailerSpinner1.setAdapter(traileradapter1);

        // 每个下拉框单独回显已有数据，某一项失败不影响其他项
        try {
            // Each loop compares list ids with the stored id and keeps the last match. With no
            // match the spinner stays at 0, the placeholder, which RenZheng then rejects.
            int pos1 = 0;
            for (int i = 0; i < carInfo.result.carTypes.size(); i++) {
                if (carInfo.result.carTypes.get(i).id.equals(own.getResult().getVehicleTypeId())) {
                    pos1 = i;
                }
            }
            spinner1.setSelection(pos1);
            // When the preselected type is a tractor on platform 1, the trailer section is shown.
            // This branch only shows it; hiding is left to the listener.
            if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1) {
                if (carInfo.result.carTypes.get(pos1).itemText.contains("牵引")) {
                    ll_trailer.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {

        }
        try {
            int pos3 = 0;
            for (int i = 0; i < carInfo.result.carLength.size(); i++) {
                if (carInfo.result.carLength.get(i).id.equals(own.getResult().getMotorcadeCaptainId())) {
                    pos3 = i;
                }
            }
            spinner3.setSelection(pos3);
        } catch (Exception e) {

        }
        try {
            int pos4 = 0;
            for (int i = 0; i < carInfo.result.vehicleColor.size(); i++) {
                if (carInfo.result.vehicleColor.get(i).id.equals(own.getResult().getVehicleLicenseColorId())) {
                    pos4 = i;
                }
            }
            spinner4.setSelection(pos4);
        } catch (Exception e) {

        }
        try {
            int pos5 = 0;
            for (int i = 0; i < carInfo.result.nengyuanleixing.size(); i++) {
                if (carInfo.result.nengyuanleixing.get(i).id.equals(own.getResult().getVehicleEnergyTypeId())) {
                    pos5 = i;
                }
            }
            spinner5.setSelection(pos5);
        } catch (Exception e) {

        }
        try {
            int pos7 = 0;
            for (int i = 0; i < carInfo.result.axlenum.size(); i++) {
                // Axle count is matched by item text against the stored axle name, which agrees
                // with RenZheng sending item text, not an id.
                if (carInfo.result.axlenum.get(i).itemText.equals(own.getResult().getAxlenumName())) {
                    pos7 = i;
                }
            }
            spinner7.setSelection(pos7);
        } catch (Exception e) {

        }
        try {
            int pos8 = 0;
            for (int i = 0; i < carInfo.result.trailerCarTypes.size(); i++) {
                // With no stored trailer record, getTmsTrailerInfo() returns null and this
                // dereference throws. The catch then leaves the trailer spinner on its
                // placeholder.
                if (carInfo.result.trailerCarTypes.get(i).id.equals(own.getResult().getTmsTrailerInfo().vehicleTypeId)) {
                    pos8 = i;
                }
            }
            trailerSpinner1.setSelection(pos8);
        } catch (Exception e) {

        }
        try {
            int pos9 = 0;
            for (int i = 0; i < carInfo.result.vehicleColor.size(); i++) {
                if (carInfo.result.vehicleColor.get(i).id.equals(own.getResult().getTmsTrailerInfo().vehicleLicenseColorId)) {
                    pos9 = i;
                }
            }
            trailerSpinner2.setSelection(pos9);
        } catch (Exception e) {

        }
    }

    /**
     * Stored owner record; assigned in successown and read by chexingSuccess during preselection.
     */
    Own own;

    /**
     * Fills the form from the stored record and loads the three licence images. It sets ocrsuccess
     * when the stored main page URL has more than one character, so a returning user can submit
     * without re-running OCR.
     */
    @Override
    public void successown(Own ownsuccess) {
        dismissDialog();
        own = ownsuccess;
        userUtil = new UserUtil(getContext());
        // Saving the record here comes before the option request and before the trailer block
        // below, because both read it back through userUtil.getOwn().
        userUtil.putOwn(ownsuccess);
        login = userUtil.getUser();
        // The option lists are requested only after own is assigned above, since chexingSuccess
        // reads own to select the stored values.
        presenter.CheLiangInfo(login.getResult().getToken());


        cheliangleixingid = ownsuccess.getResult().getVehicleTypeId();
        zaizhognid = ownsuccess.getResult().getNuclearLoadWeightId();
        chechangid = ownsuccess.getResult().getMotorcadeCaptainId();
        chelaingyanseid = ownsuccess.getResult().getVehicleLicenseColorId();
        nengyuanleixingid = ownsuccess.getResult().getVehicleEnergyTypeId();
        chepaihao = ownsuccess.getResult().getVehicleLicenseNumber();
        vehicleTotalWeightId = ownsuccess.getResult().getVehicleTotalWeightId();
        drivingFrontImgUrl = ownsuccess.getResult().getDrivingFrontImgUrl();
        drivingOtherImgUrl = ownsuccess.getResult().getDrivingOtherImgUrl();
        Glide.with(getContext())
                .load(own.getResult().getDrivingPermitImgUrl())
                .centerCrop()
                .placeholder(R.drawable.driving_license)
                .into(((ImageView) findViewById(R.id.im_xingshizheng)));

        Glide.with(getContext())
                .load(own.getResult().getDrivingFrontImgUrl())
                .centerCrop()
                .placeholder(R.drawable.driving_license)
                .into(((ImageView) findViewById(R.id.im_xingshizheng_fuye)));
        Glide.with(getContext())
                .load(own.getResult().getDrivingOtherImgUrl())
                .centerCrop()
                .placeholder(R.drawable.driving_license)
                .into(((ImageView) findViewById(R.id.iv_driving_license_other)));
        etTotalWeight.setText(ownsuccess.getResult().getVehicleTotalWeightKg());
        etVehicleWeight.setText(ownsuccess.getResult().getNuclearLoadWeightKg());

        zzimgon = own.getResult().getDrivingPermitImgUrl();
        if (zzimgon.length() > 1) {
            ocrsuccess = true;
        }
        et_chepaihao.setText(chepaihao);
        etVehicleOwner.setText(ownsuccess.getResult().getVehicleOwner());
        etUserNature.setText(ownsuccess.getResult().getVehicleUseNature());
        etVehicleCode.setText(ownsuccess.getResult().getVehicleIdentificationCode());
        etAuthority.setText(ownsuccess.getResult().getCertifyingAuthority());
        tvStartTime.setText(ownsuccess.getResult().getCertifyingDate());
        tvDrivingEndTime.setText(ownsuccess.getResult().getDrivingPermitExpDate());
        etEnginNumber.setText(ownsuccess.getResult().getEngineNumber());
        etBrand.setText(ownsuccess.getResult().getBrandModel());
        tvRegisterTime.setText(ownsuccess.getResult().getRegDate());
        etAddress.setText(ownsuccess.getResult().getOwnerAddress());

        /**
         * 挂车信息显示
         */
        if (userUtil.getOwn().getResult().getTmsTrailerInfo() != null) {
            trailerDrivingPermitImgUrl = userUtil.getOwn().getResult().getTmsTrailerInfo().drivingPermitImgUrl;
            trailerDrivingFrontImgUrl = userUtil.getOwn().getResult().getTmsTrailerInfo().drivingFrontImgUrl;
            if (!(StringUtils.isEmpty(trailerDrivingPermitImgUrl) || StringUtils.isEmpty(trailerDrivingFrontImgUrl) || StringUtils.isEmpty(userUtil.getOwn().getResult().getTmsTrailerInfo().vehicleLicenseNumber))) {
                trailerocrsuccess = true;
            }
            Glide.with(getContext())
                    .load(userUtil.getOwn().getResult().getTmsTrailerInfo().drivingPermitImgUrl)
                    .centerCrop()
                    .placeholder(R.drawable.driving_license)
                    .into(((ImageView) findViewById(R.id.im_trailer_xingshizheng)));
            Glide.with(getContext())
                    .load(userUtil.getOwn().getResult().getTmsTrailerInfo().drivingFrontImgUrl)
                    .centerCrop()
                    .placeholder(R.drawable.driving_license)
                    .into(((ImageView) findViewById(R.id.im_trailer_xingshizheng_fuye)));

            et_trailer_car_num.setText(userUtil.getOwn().getResult().getTmsTrailerInfo().vehicleLicenseNumber);
            etTrailerTotalWeight.setText(userUtil.getOwn().getResult().getTmsTrailerInfo().vehicleTotalWeightKg);
            etTrailerVehicleWeight.setText(userUtil.getOwn().getResult().getTmsTrailerInfo().nuclearLoadWeightKg);
            tvTrailerDrivingEndTime.setText(userUtil.getOwn().getResult().getTmsTrailerInfo().drivingPermitExpDate);
        }


    }

    /**
     * Dismisses the dialog, shows the message and moves on to YunShuZhengActivity.
     */
    @Override
    public void successyinsi(String string) {
        dismissDialog();
        toast(string);
        startActivity(YunShuZhengActivity.class);
    }

    /**
     * Shows the error and stays on this screen with whatever the form already holds.
     */
    @Override
    public void errorown(String message) {
        dismissDialog();
        toast(message);
    }

    //挂车信息
    boolean trailerocrsuccess = false;
    /**
     * Trailer views, read only on the tractor path in RenZheng. trailerocrsuccess gates that path:
     * successown, TrailerXingShiZhengSuccess and TrailerXingShiZhengError set it.
     */
    @BindView(R.id.et_trailer_car_num)
    EditText et_trailer_car_num;
    @BindView(R.id.trailer_spinner1)
    Spinner trailerSpinner1;
    /**
     * traileradapter1 holds trailer car types and traileradapter2 holds the vehicle color list
     * shared with spinner4; both are built in chexingSuccess.
     */
    SpinnerAdapter traileradapter1;
    @BindView(R.id.trailer_spinner2)
    Spinner trailerSpinner2;
    SpinnerAdapter traileradapter2;

    @BindView(R.id.et_trailer_total_weight)
    EditText etTrailerTotalWeight;
    @BindView(R.id.et_trailer_vehicle_weight)
    EditText etTrailerVehicleWeight;

    /**
     * Shown or hidden by the spinner1 listener and by the car type preselection in chexingSuccess.
     */
    @BindView(R.id.ll_trailer)
    LinearLayout ll_trailer;

    @BindView(R.id.et_total_weight)
    EditText etTotalWeight;
    @BindView(R.id.et_vehicle_weight)
    EditText etVehicleWeight;
    @BindView(R.id.im_trailer_xingshizheng)
    ImageView im_trailer_xingshizheng;
    @BindView(R.id.im_xingshizheng_fuye)
    ImageView imXingshizhengFuye;
    @BindView(R.id.im_trailer_xingshizheng_fuye)
    ImageView imTrailerXingshizhengFuye;
    @BindView(R.id.iv_driving_license_other)
    ImageView ivDrivingLicenseOther;
    @BindView(R.id.et_vehicle_owner)

    EditText etVehicleOwner;
    @BindView(R.id.et_user_nature)
    EditText etUserNature;
    @BindView(R.id.et_vehicle_code)
    EditText etVehicleCode;
    @BindView(R.id.et_authority)
    EditText etAuthority;
    @BindView(R.id.et_engin_number)
    EditText etEnginNumber;
    @BindView(R.id.et_brand)
    EditText etBrand;
    @BindView(R.id.et_address)
    EditText etAddress;

    /**
     * Clearing trailerocrsuccess blocks tractor submission until a later trailer OCR succeeds.
     */
    @Override
    public void TrailerXingShiZhengError(String message) {
        dismissDialog();
        toast(message);
        trailerocrsuccess = false;
    }

    /**
     * Only the trailer plate is taken from OCR, and it is written even when the OCR value is
     * empty, unlike the main licence fields. The other trailer fields stay as the user left them.
     */
    @Override
    public void TrailerXingShiZhengSuccess(XingShiZheng xingShiZheng) {
        dismissDialog();
        toast(xingShiZheng.message);
        trailerocrsuccess = true;
        et_trailer_car_num.setText(xingShiZheng.result.mainPlateNum);
    }


}
