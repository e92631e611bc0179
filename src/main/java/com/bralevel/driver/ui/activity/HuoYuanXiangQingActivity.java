/*
 * Shows the details of one waybill, looked up by the id in the launching intent, and lets the user
 * take the order, going to a deposit screen first when the waybill has a positive deposit.
 * initThings reads the id, and onResume refreshes the user's own info through the presenter;
 * successown or errorown then requests the waybill, and getQueryByIdSuccess copies its fields into
 * activity state and fills the views. The take-order handlers branch on the stored own flags (pay
 * password, type, fleet receiving) and on the loaded waybillType. When a type-1 user has to
 * designate drivers, the result comes back in onActivityResult before the order popup opens. The
 * popup's confirm either submits getOrder or, on the agent path, opens
 * SelectOrderAgentUserActivity.
 */
package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.bralevel.driver.R;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.model.QueryById;
import com.bralevel.driver.model.ZhiFuDingJin;
import com.bralevel.driver.myInterface.OnCancelClickListener;
import com.bralevel.driver.myInterface.OnConfirmClickListener;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.HuoYuanXiangQingPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.HuoYuanXiangQingView;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.UserUtil;
import com.bralevel.driver.widget.CommonProtocolPop;
import com.bralevel.driver.widget.RoutePop;
import com.bralevel.driver.widget.TrackPop;
import com.orhanobut.hawk.Hawk;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

public class HuoYuanXiangQingActivity extends ToolBarActivity<HuoYuanXiangQingPresenter> implements HuoYuanXiangQingView {


    /**
     * Last waybill result, null until getQueryByIdSuccess runs; tjclick reads depositAmount from
     * it.
     */
    QueryById queryData;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.im_dianhua)
    ImageView im_dianhua;
    @BindView(R.id.im_tou)
    ImageView im_tou;
    @BindView(R.id.img_back)
    ImageView img_back;
    /**
     * Waybill id taken from the "data" bundle in initThings; sent to QueryById and getOrder, and
     * passed on to the deposit and agent screens.
     */
    String id;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shifadi)
    TextView tv_shifadi;
    @BindView(R.id.tv_mudidi)
    TextView tv_mudidi;
    @BindView(R.id.tv_huowu)
    TextView tv_huowu;
    @BindView(R.id.tv_tijiaorenzheng)
    TextView tv_tijiaorenzheng;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_distance_from_start)
    TextView tvDistanceFromStart;
    @BindView(R.id.tv_start_address_detail)
    TextView tvStartAddressDetail;
    @BindView(R.id.tv_end_address_detail)
    TextView tvEndAddressDetail;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.tv_fudingjin)
    TextView tvFudingjin;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.ll_bangzhu)
    LinearLayout llBangzhu;
    @BindView(R.id.tv_jiaoyijipingjialiang)
    TextView tv_jiaoyijipingjialiang;
    @BindView(R.id.tv_huowuxinxi)
    TextView tv_huowuxinxi;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_zhuanghuoshijian)
    TextView tv_zhuanghuoshijian;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.tv_xuqiucheliang)
    TextView tv_xuqiucheliang;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;

    @BindView(R.id.ll_distance_from_start)
    LinearLayout llDistanceFromStart;

    @BindView(R.id.ll_qiwangyunfei)
    LinearLayout llQiwangyunfei;
    @BindView(R.id.tv_qiwangyunfei)
    TextView tv_qiwangyunfei;
    @BindView(R.id.tv_xiehuoshijian)
    TextView tv_xiehuoshijian;
    @BindView(R.id.tv_huowushuliang)
    TextView tvHuowushuliang;
    @BindView(R.id.tv_baozhangguize)
    TextView tvBaozhangguize;
    /**
     * Shipper phone, dialled only when isShowPhone is 1.
     */
    String dianhua = "";
    @BindView(R.id.tv_agent_get_order)
    TextView tvAgentGetOrder;
    /**
     * These names, addresses and coordinate strings are copied from the query result; the
     * coordinates go to RoutePop and TrackPop, and the loading ones are also parsed for the
     * distance row.
     */
    String loadingName = "";
    String unloadName = "";
    String loadingAddress = "";
    String unloadAddress = "";
    String unloadLatitude = "";
    String unloadLongitude = "";
    String loadingLongitude = "";
    String loadingLatitude = "";
    UserUtil userUtil;
    /**
     * Stays 0 until the waybill loads; 1 sends type-1 users to driver designation, and 2 selects
     * the matchmaking agreement instead of the transport one.
     */
    int waybillType = 0;
    /**
     * Built in initListeners and shown whenever the presenter calls showAgreement.
     */
    CommonProtocolPop commonProtocolPop;
    /**
     * Empty unless DesignateDriverActivity returned ids; sent with getOrder or handed to the agent
     * screen.
     */
    String transportationDriverIds = "";
    /**
     * A value of 1 reveals the shipper's company, name or phone; any other value masks the text or
     * blocks dialling.
     */
    int isShowCompany;
    int isShowName;
    int isShowPhone;
    String depositAmount = "";
    /**
     * Set by whichever take-order button was pressed last and read only when the popup's confirm
     * runs, so the popup follows the path that opened it, including after driver designation
     * returns.
     */
    boolean isAgent = false;

    @OnClick(R.id.tv_agent_get_order)
    public void agentGetOrderClick() {
        isAgent = true;
        userUtil = new UserUtil(HuoYuanXiangQingActivity.this);

        // Pay password flag 0 sends the user to set one; values other than 0 or 1 do nothing.
        if (userUtil.getOwn().getResult().getIsPayPassword() == 0) {
            toast("您还未设置支付密码,请设置后再来接单");
            startActivity(ForgetPayPasswordActivity.class);
        } else if (userUtil.getOwn().getResult().getIsPayPassword() == 1) {
            // For type 2, a fleet-receiving flag of 0 blocks taking orders because the fleet
            // dispatches them.
            if (userUtil.getOwn().getResult().getType() == 2) {

                if (userUtil.getOwn().getResult().getIsMotorcadeDriverReceiving() == 0) {
                    toast("您已加入车队，请等待车队派单");
                } else {
                    showGetOrderPop();
                }

            } else if (userUtil.getOwn().getResult().getType() == 1) {
                // Type-1 users on a waybillType 1 order pick drivers first; the result returns
                // with request code 2000.
                if (waybillType == 1) {
                    Intent intent = new Intent();
                    intent.setClass(HuoYuanXiangQingActivity.this, DesignateDriverActivity.class);
                    startActivityForResult(intent, 2000);
                } else {
                    showGetOrderPop();
                }
            } else {
                showGetOrderPop();
            }
        }
    }

    @OnClick(R.id.tv_tijiaorenzheng)
    public void tjclick() {
        isAgent = false;
        userUtil = new UserUtil(HuoYuanXiangQingActivity.this);
        if (userUtil.getOwn().getResult().getIsPayPassword() == 0) {
            toast("您还未设置支付密码,请设置后再来接单");
            startActivity(ForgetPayPasswordActivity.class);
        } else if (userUtil.getOwn().getResult().getIsPayPassword() == 1) {

            if (userUtil.getOwn().getResult().getType() == 2) {//车队

                if (userUtil.getOwn().getResult().getIsMotorcadeDriverReceiving() == 0) {
                    toast("您已加入车队，请等待车队派单");
                } else {

                    // Parses the deposit string from the loaded waybill, so the waybill must have
                    // loaded; for example "50" goes to deposit() and "0" goes to the popup.
                    if (Double.valueOf(queryData.result.depositAmount) > 0) {
                        deposit();
                    } else {
                        showGetOrderPop();
                    }

                }

            } else if (userUtil.getOwn().getResult().getType() == 1) {
                // After designation, onActivityResult opens the order popup directly, so the
                // deposit check below only applies to the other waybill types.
                if (waybillType == 1) {
                    Intent intent = new Intent();
                    intent.setClass(HuoYuanXiangQingActivity.this, DesignateDriverActivity.class);
                    startActivityForResult(intent, 2000);
                } else {
                    if (Double.valueOf(queryData.result.depositAmount) > 0) {
                        deposit();
                    } else {
                        showGetOrderPop();
                    }
                }
            } else {
                if (Double.valueOf(queryData.result.depositAmount) > 0) {
                    deposit();
                } else {
                    showGetOrderPop();
                }
            }
        }
    }

    /**
     * Packs the displayed route, goods and deposit values into a "data" bundle for JieDanActivity;
     * goodsName and dfj both carry the goods text.
     */
    public void deposit() {
        Bundle b = new Bundle();
        b.putString("loadingName", loadingName);
        b.putString("unloadName", unloadName);
        b.putString("goodsName", tv_huowuxinxi.getText().toString());
        // A blank loading date is replaced by the long-term-source label.
        b.putString("loadingDate", StringUtils.isTrimEmpty(tv_zhuanghuoshijian.getText().toString()) ? "长期货源" : tv_zhuanghuoshijian.getText().toString());
        b.putString("dingdanid", id);
        b.putString("shif", tvStartAddressDetail.getText().toString());
        b.putString("mud", tvEndAddressDetail.getText().toString());
        b.putString("dfj", tv_huowuxinxi.getText().toString());
        b.putString("depositAmount", depositAmount);
        startActivity(new Intent(HuoYuanXiangQingActivity.this, JieDanActivity.class).putExtra("data", b));
    }

    /**
     * Every resume refreshes the user's own info first. successown then stores it and only
     * afterwards loads the waybill, so click handlers reading getOwn see current flags. When the
     * refresh fails, errorown loads the waybill with the own info stored before.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The loading dialog is closed by successown or errorown; the waybill callbacks dismiss it
        // again.
        showDialog();


        userUtil = new UserUtil(getContext());
        Login user = userUtil.getUser();
        // Uses the token from the stored login.
        presenter.QueryShipperInfo(user.getResult().getToken());

    }


    @OnClick(R.id.im_dianhua)
    public void dianhuaclick() {
        // isShowPhone is 0 until the waybill loads, so a tap before that only shows the toast.
        if (isShowPhone == 1) {
            PhoneUtils.dial(dianhua);
        } else {
            toast("货主未开放拨打权限");
        }

    }

    @OnClick(R.id.ll_bangzhu)
    public void bangzhuclick() {
        Bundle b = new Bundle();
        Intent intent = new Intent(HuoYuanXiangQingActivity.this, AgreementActivity.class);
        b.putString("title", "使用帮助");
        b.putString("urlname", Const.BASE + "/big/screen/agreement?agreementCode=useHelp");
        intent.putExtra("Message", b);
        startActivity(intent);
    }

    @OnClick(R.id.rl_xieyi)
    public void rl_xieyi() {
        Bundle b = new Bundle();
        Intent intent = new Intent(HuoYuanXiangQingActivity.this, AgreementActivity.class);
        // waybillType 2 opens the matchmaking agreement; every other type opens the transport
        // agreement.
        b.putString("title", waybillType == 2 ? "撮合协议" : "运输协议");
        b.putString("urlname", waybillType == 2 ? Const.BASE + "big/screen/agreement?agreementCode=ordinaryAgreement" : Const.BASE + "/big/screen/agreement?agreementCode=goodsTransport");
        intent.putExtra("Message", b);
        startActivity(intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_huoyuanxiangqing;
    }

    @Override
    public void initListeners() {

        // Confirm sends {"entrustType":0} and cancel sends {"entrustType":1} as JSON to
        // agreeAgreement; the result arrives in agreeSuccess or agreeFailed.
        commonProtocolPop = new CommonProtocolPop(HuoYuanXiangQingActivity.this, new OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                HashMap<String, Integer> hashMap = MapUtils.newHashMap(new Pair<>("entrustType", 0));
                presenter.agreeAgreement(GsonUtils.toJson(hashMap));
            }
        }, new OnCancelClickListener() {
            @Override
            public void onCancel() {
                HashMap<String, Integer> hashMap = MapUtils.newHashMap(new Pair<>("entrustType", 1));
                presenter.agreeAgreement(GsonUtils.toJson(hashMap));
            }
        }, "big/screen/agreement?agreementCode=entrustBilling", "委托代开发票签订协议");

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        ImmersionBar.with(this).statusBarView(R.id.top_view).init();
        userUtil = new UserUtil(HuoYuanXiangQingActivity.this);

        // Agent button visibility uses the own info stored before this screen opened; the later
        // refresh in onResume does not update it.
        if (userUtil.getOwn().getResult().getIsPayeeAgent() == 0) {//不显示
            tvAgentGetOrder.setVisibility(View.GONE);
        } else {
            //显示
            tvAgentGetOrder.setVisibility(View.VISIBLE);
        }
        // The launching intent must carry a "data" bundle with an "id" string.
        Bundle b = getIntent().getBundleExtra("data");
        id = b.getString("id");
    }

    @Override
    protected CharSequence provideTitle() {
        return "货源详情";
    }

    @Override
    public HuoYuanXiangQingPresenter createPresenter() {
        return new HuoYuanXiangQingPresenter();
    }


    @Override
    public void successown(Own own) {
        dismissDialog();
        //保存个人信息
        userUtil = new UserUtil(getContext());
        // Storing comes before QueryById so the click handlers, which reread own info, see the
        // refreshed flags.
        userUtil.putOwn(own);

        presenter.QueryById(id);
    }

    @Override
    public void errorown(String msg) {
        dismissDialog();
        toast(msg);
        // Even when the own refresh fails, the waybill is still loaded.
        presenter.QueryById(id);
    }

    @Override
    public void getQueryByIdFailed(String msg) {
        dismissDialog();
        toast(msg);
        // The screen closes because every handler depends on the loaded data.
        finish();
    }

    @Override
    public void getQueryByIdSuccess(QueryById queryData) {
        dismissDialog();
        this.queryData = queryData;

        dianhua = queryData.result.phone;
        loadingName = queryData.result.loadingName;
        unloadName = queryData.result.unloadName;
        loadingAddress = queryData.result.loadingAddress;
        unloadAddress = queryData.result.unloadAddress;
        loadingLatitude = queryData.result.loadingLatitude;
        loadingLongitude = queryData.result.loadingLongitude;
        unloadLatitude = queryData.result.unloadLatitude;
        unloadLongitude = queryData.result.unloadLongitude;
        isShowCompany = queryData.result.isShowCompany;
        isShowName = queryData.result.isShowName;
        isShowPhone = queryData.result.isShowPhone;
        depositAmount = queryData.result.depositAmount;

        // A positive deposit relabels the payment row and turns the main button into a
        // deposit-payment button; otherwise it reads as plain take-order.
        if (Double.valueOf(queryData.result.depositAmount) > 0) {

            tvFudingjin.setText("付定金/付运费");
            tv_tijiaorenzheng.setText("支付定金");

        } else {
            tvFudingjin.setText("付运费");
            tv_tijiaorenzheng.setText("接单");
        }
        tv_shifadi.setText(queryData.result.loadingName);
        tv_mudidi.setText(queryData.result.unloadName);


        tvStartAddressDetail.setText(queryData.result.loadingAddress);
        tvEndAddressDetail.setText(queryData.result.unloadAddress);
        // Unless the show flags are 1, the name and company are replaced by masked placeholders.
        tv_huowu.setText(isShowName == 1 ? queryData.result.shipperName : "*货主");
        tvCompanyName.setText(isShowCompany == 1 ? queryData.result.companyName : "**公司");

        tv_jiaoyijipingjialiang.setText("交易量" + queryData.result.transportCount + "单    好评率  " + queryData.result.praiseNumber);

        // Distance number followed by a kilometre suffix in 12dp text.
        tvDistance.setText(SpanUtils
                .with(tvDistance)
                .append(queryData.result.haulDistance)
                .append("公里").setFontSize(12, true).create());
        // Distance from the position stored in Hawk to the loading (start) point; the row stays
        // empty while no position is stored. The loading coordinates must parse as numbers.
        // Meters become km rounded half-up to 2 decimals, e.g. 12346.7 m -> 12.35.
        if (Hawk.contains("latitude")) {
            tvDistanceFromStart.setText(SpanUtils
                    .with(tvDistanceFromStart)
                    .append(String.valueOf(new BigDecimal(getDistance((double) Hawk.get("latitude"), (double) Hawk.get("longitude"), Double.parseDouble(loadingLatitude), Double.parseDouble(loadingLongitude)) / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()))
                    .append("公里").setFontSize(12, true).create());
        }
        tvOrderNum.setText(queryData.result.goodsNumber);
        tvTime.setText(queryData.result.createTime + "发布");
        tv_zhuanghuoshijian.setText(queryData.result.loadingDate);
        tv_huowuxinxi.setText(queryData.result.goodsType + "  " + queryData.result.goodsName);
        // Weight and unit are concatenated with no separator.
        tvHuowushuliang.setText(queryData.result.singleVehicleWeight + queryData.result.goodsUntis);
        tv_xuqiucheliang.setText(queryData.result.carTypeName);


        // With radioValue 1 the unit price is shown as the expected freight. Otherwise weight
        // times price is shown, rounded to 2 decimals: 12.5 × 80 gives 1000.00, displayed as
        // "1000.0元".
        if (Double.parseDouble(queryData.result.radioValue) == 1) {

            if (Double.parseDouble(queryData.result.transportationUnitPrice) == 0) {
                tv_qiwangyunfei.setText("暂无");
            } else {
                tv_qiwangyunfei.setText(queryData.result.transportationUnitPrice + "元");
            }

        } else if (Double.parseDouble(queryData.result.singleVehicleWeight) == 0 || Double.parseDouble(queryData.result.transportationUnitPrice) == 0) {
            tv_qiwangyunfei.setText("暂无");
        } else {
            tv_qiwangyunfei.setText(BigDecimalCalSum("*",
                    Double.parseDouble(queryData.result.singleVehicleWeight),
                    Double.parseDouble(queryData.result.transportationUnitPrice))
                    + "元");
        }


        // waybillType is set only here, so before the first load the handlers see 0.
        waybillType = queryData.result.waybillType;

        tv_xuqiucheliang.setText(queryData.result.carTypeName);


        // A non-empty service requirement is put in front of the remarks, separated by a space.
        if (!StringUtils.isEmpty(queryData.result.serviceRequire)) {
            tv_beizhu.setText(SpanUtils.with(tv_beizhu).append("货主备注：").append(queryData.result.serviceRequire + " " + queryData.result.remarks).setForegroundColor(getResources().getColor(R.color.gray_font_1)).create());
        } else {
            tv_beizhu.setText(SpanUtils.with(tv_beizhu).append("货主备注：").append(queryData.result.remarks).setForegroundColor(getResources().getColor(R.color.gray_font_1)).create());
        }

        // Circle-cropped avatar with a default placeholder while it loads.
        Glide.with(getContext())
                .load(queryData.result.createrAvatar)
                .placeholder(R.drawable.mrtouxiang)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(im_tou);

    }

    @Override
    public void getOrderSuccess(ZhiFuDingJin zhifudingjin) {
        dismissDialog();
        toast(zhifudingjin.message);
        finish();
    }

    @Override
    public void getOrderFailed(String msg) {
        // On failure the screen stays open so the user can retry.
        dismissDialog();
        toast(msg);
    }

    @Override
    public void agreeSuccess() {
        toast("操作成功");
    }

    @Override
    public void agreeFailed(String msg) {
        toast(msg);
    }

    @Override
    public void showAgreement() {
        new XPopup.Builder(HuoYuanXiangQingActivity.this).asCustom(commonProtocolPop).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request and the result code must be 2000; only then is the returned driver-id
        // string read.
        if (requestCode == 2000 && resultCode == 2000) {

            transportationDriverIds = data.getStringExtra("transportationDriverIds");
            showGetOrderPop();

        }
    }

    @OnClick(R.id.iv_copy)
    public void onViewClicked() {
        // Copies the displayed order number.
        ClipboardUtils.copyText(tvOrderNum.getText().toString());
        toast("已复制到剪贴板");
    }

    @OnClick(R.id.ll_distance)
    public void onLlDistanceClicked() {
        // Route popup gets both endpoints with their detailed address text.
        new XPopup.Builder(HuoYuanXiangQingActivity.this).asCustom(new RoutePop(HuoYuanXiangQingActivity.this, loadingLatitude, loadingLongitude, tvStartAddressDetail.getText().toString(), unloadLatitude, unloadLongitude, tvEndAddressDetail.getText().toString())).show();
    }

    @OnClick(R.id.ll_distance_from_start)
    public void onLlDistanceFromStartClicked() {
        // Track popup gets only the loading point and an empty label.
        new XPopup.Builder(HuoYuanXiangQingActivity.this).asCustom(new TrackPop(HuoYuanXiangQingActivity.this, loadingLatitude, loadingLongitude, "")).show();
    }

    /**
     * Builds a new agreement popup on each call and destroys it on dismiss; the agreement shown
     * depends on waybillType, and confirm checks isAgent at tap time.
     */
    private void showGetOrderPop() {
        new XPopup.Builder(HuoYuanXiangQingActivity.this).isDestroyOnDismiss(true).asCustom(new CommonProtocolPop(HuoYuanXiangQingActivity.this, new OnConfirmClickListener() {
            @Override
            public void onConfirm() {

                if (!isAgent) {
                    // Direct orders from this popup always send earnestMoney "0" with the id and
                    // any designated driver ids.
                    presenter.getOrder(MapUtils.newHashMap(new Pair<>("earnestMoney", "0"), new Pair<>("id", id), new Pair<>("transportationDriverIds", transportationDriverIds)));
                } else {
                    startActivity(SelectOrderAgentUserActivity.class, new Bun()
                            .putString("transportationDriverIds", transportationDriverIds)
                            .putString("id", id)
                            .ok());
                }
            }
        }, waybillType == 2 ? "big/screen/agreement?agreementCode=ordinaryAgreement" : "big/screen/agreement?agreementCode=goodsTransport", waybillType == 2 ? "撮合协议" : "货物运输协议", true)).show();
    }

    /**
     * Great-circle distance in metres using the spherical law of cosines. Degrees become radians
     * by dividing by 180/π; the three terms form the dot product of the two unit vectors, and acos
     * of it times the radius gives the arc. Example: 1° of latitude apart at the same longitude
     * gives about 111195 m.
     */
    private static double getDistance(double latitude1, double longitude1, double latitude2,
                                      double longitude2) {
        // 纬度
        double lat1 = latitude1 / 57.29577951308232;
        double lat2 = latitude2 / 57.29577951308232;

        // 经度
        double lon1 = longitude1 / 57.29577951308232;
        double lon2 = longitude2 / 57.29577951308232;

        // 地球半径（米）
        double R = 6371000;

        // 两点间距离，单位为米
        return Math.acos(Math.cos(lat1) * Math.cos(lon1) * Math.cos(lat2) * Math.cos(lon2)
                + Math.cos(lat1) * Math.sin(lon1) * Math.cos(lat2) * Math.sin(lon2)
                + Math.sin(lat1) * Math.sin(lat2)) * R;
    }

    /**
     * Folds the values left to right with one operator. Each Double goes through String.valueOf,
     * so 0.1 stays exactly 0.1. A null first value counts as 0, later nulls are skipped, and an
     * unknown operator returns the first value.
     */
    public static Double BigDecimalCalSum(final String operate, final Double... values) {
        //"+" 加法；"-" 减法；"*" 乘法；"/" 除法
        BigDecimal bigDecimal = new BigDecimal("0");
        BigDecimal current = new BigDecimal("0");
        if (null != values[0]) {
            bigDecimal = new BigDecimal(String.valueOf(values[0]));
        }
        for (int i = 1; i < values.length; i++) {
            if (values[i] != null) {
                current = new BigDecimal(String.valueOf(values[i]));
                if ("+".equals(operate)) {
                    bigDecimal = bigDecimal.add(current);
                } else if ("-".equals(operate)) {
                    bigDecimal = bigDecimal.subtract(current);
                } else if ("*".equals(operate)) {
                    // Multiply and divide round to 2 decimals half-up at every step, while add and
                    // subtract do not; for example ("*", 2.345, 1.0) gives 2.35.
                    bigDecimal = bigDecimal.multiply(current).setScale(2,RoundingMode.HALF_UP);
                } else if ("/".equals(operate)) {
                    bigDecimal = bigDecimal.divide(current, 2, RoundingMode.HALF_UP);
                }
            }
        }
        return bigDecimal.doubleValue();
    }

}
