/*
 * Shows the fee-payment screen for one transport order, with up to six fee rows, each with an
 * amount, a message, an authorization status and an apply button. getOrderInfo asks the presenter
 * for the order using the logged-in user's token. getOrderInfoSuccess fills the header text, hides
 * every fee row and then shows only the rows named in the response's feeStatus list through
 * updatePay. An apply tap sends the stored amount and a payment-type code to the presenter, and
 * Applysuccess opens an authorization web page with the returned URL. The order is fetched again
 * on every onResume and after success, so the rows reflect the server's current state.
 */
package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jungly.gridpasswordview.GridPasswordView;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.OrderInfo;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.presenter.ZhiFuChengYunTongPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.ZhiFuChengYunTongView;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.UserUtil;
import com.rey.material.widget.Button;

import java.util.HashMap;
import java.util.Map;

/**
 * Each fee row is a LinearLayout with msg, price and status TextViews and an apply Button. The
 * name prefixes yufu, yunfei, pingtai, huidan, xianxiaka and xianxiayou tie the views, the
 * shenqing amount fields and the switch cases together.
 */
public class ZhiFuChengYunTongActivity extends ToolBarActivity<ZhiFuChengYunTongPresenter> implements ZhiFuChengYunTongView {


    @BindView(R.id.dheader)
    ImageView dheader;
    @BindView(R.id.dname)
    TextView dname;
    @BindView(R.id.dcarnum)
    TextView dcarnum;
    @BindView(R.id.oid)
    TextView oid;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.startaddress)
    TextView startaddress;
    @BindView(R.id.startstreet)
    TextView startstreet;
    @BindView(R.id.endaddress)
    TextView endaddress;
    @BindView(R.id.endstreet)
    TextView endstreet;
    @BindView(R.id.yufu)
    LinearLayout yufu;
    @BindView(R.id.yufumsg)
    TextView yufumsg;
    @BindView(R.id.yufuprice)
    TextView yufuprice;
    @BindView(R.id.yufustatus)
    TextView yufustatus;
    @BindView(R.id.yufushenqing)
    Button yufushenqing;
    @BindView(R.id.yunfei)
    LinearLayout yunfei;
    @BindView(R.id.yunfeimsg)
    TextView yunfeimsg;
    @BindView(R.id.yunfeiprice)
    TextView yunfeiprice;
    @BindView(R.id.yunfeistatus)
    TextView yunfeistatus;
    @BindView(R.id.yunfeishenqing)
    Button yunfeishenqing;
    @BindView(R.id.pingtai)
    LinearLayout pingtai;
    @BindView(R.id.pingtaimsg)
    TextView pingtaimsg;
    @BindView(R.id.pingtaiprice)
    TextView pingtaiprice;
    @BindView(R.id.pingtaistatus)
    TextView pingtaistatus;
    @BindView(R.id.pingtaishenqing)
    Button pingtaishenqing;
    @BindView(R.id.huidan)
    LinearLayout huidan;
    @BindView(R.id.huidanmsg)
    TextView huidanmsg;
    @BindView(R.id.huidanprice)
    TextView huidanprice;
    @BindView(R.id.huidanstatus)
    TextView huidanstatus;
    @BindView(R.id.huidanshenqing)
    Button huidanshenqing;
    @BindView(R.id.dcall)
    ImageView dcall;
    @BindView(R.id.dphone)
    TextView dphone;
    /**
     * Overlay that holds the payment views below; closeclick only hides it.
     */
    @BindView(R.id.rl_zhifu)
    RelativeLayout rl_zhifu;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.tv_jaige)
    TextView tv_jaige;
    @BindView(R.id.pswView)
    GridPasswordView pswView;
    @BindView(R.id.xianxiaka)
    LinearLayout xianxiaka;
    @BindView(R.id.xianxiakamsg)
    TextView xianxiakamsg;
    @BindView(R.id.xianxiakaprice)
    TextView xianxiakaprice;
    @BindView(R.id.xianxiakastatus)
    TextView xianxiakastatus;
    @BindView(R.id.xianxiakashenqing)
    Button xianxiakashenqing;
    @BindView(R.id.xianxiayou)
    LinearLayout xianxiayou;
    @BindView(R.id.xianxiayoumsg)
    TextView xianxiayoumsg;
    @BindView(R.id.xianxiayouprice)
    TextView xianxiayouprice;
    @BindView(R.id.xianxiayoustatus)
    TextView xianxiayoustatus;
    @BindView(R.id.xianxiayoushenqing)
    Button xianxiayoushenqing;
    @BindView(R.id.im_close)
    ImageView im_close;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_zhifu_chengyuntong;
    }

    @Override
    protected CharSequence provideTitle() {
        return "支付费用";
    }

    /**
     * Text copied from the latest order response in getOrderInfoSuccess and read by initData; each
     * starts empty until the first load.
     */
    String addressNameStart = "";
    String addressNameEnd = "";
    String loadingDate = "";
    String unloadingData = "";
    String loadingTime = "";
    String unloadingTime = "";
    String goodsName = "";
    String goodsUntisName = "";
    String appointDriver = "";
    String appointDriverPhone = "";
    String appointDriverLicense = "";
    String orderId = "";
    String transportationNumber = "";
    String loginShipperType = "0";
    String loadingAddress = "";
    String unloadAddress = "";
    /**
     * Amount strings written by updatePay for each fee type and sent as "money" by shenqingClick.
     */
    String shenqingyufu = "";
    String shenqingyunfei = "";
    String shenqingpingtai = "";
    String shenqingxianxiaka = "";
    String shenqingxianxiayou = "";
    String shenqinghuidan = "";
    String yufuTotalFee = "";
    String yunfeiTotalFee = "";
    String pingtaiTotalFee = "";
    String xianxiakaTotalFee = "";
    String xianxiayouTotalFee = "";
    String huidanTotalFee = "";
    String yunshudanhao = "";

    int vid = 0;

    /**
     * Replaced on every getOrderInfo call, so a token change is picked up on the next reload.
     */
    UserUtil uu;
    Login login;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        uu = new UserUtil(this);
        login = uu.getUser();
        // Both values come from the "data" bundle extra; orderId keys the order fetch and both go
        // into every apply request.
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        transportationNumber = getIntent().getBundleExtra("data").getString("transportationNumber");
        getOrderInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen returns to the foreground, for example after the
        // authorization web page started by Applysuccess closes, so the row statuses are
        // refreshed.
        getOrderInfo();
    }

    @OnClick(R.id.im_close)
    public void closeclick() {
        rl_zhifu.setVisibility(View.GONE);
    }

    /**
     * 申请
     */
    @OnClick({R.id.huidanshenqing, R.id.pingtaishenqing, R.id.yufushenqing, R.id.yunfeishenqing, R.id.xianxiayoushenqing, R.id.xianxiakashenqing})
    public void shenqingClick(View v) {
        // Common fields for an apply request; the switch below adds the payment type and the
        // amount.
        Map<String, String> map = new HashMap<>();
        map.put("transportnoteId", orderId);
        map.put("waybillNo", transportationNumber);
        map.put("source", "1");
        // The paymentType codes do not follow the buttonState numbers used in updatePay. Only yufu
        // and yunfei keep 1 and 2; huidan (state 6) sends 3, pingtai (state 3) sends 4, xianxiaka
        // (state 4) sends 5 and xianxiayou (state 5) sends 6.
        switch (v.getId()) {
            case R.id.huidanshenqing:
                map.put("paymentType", "3");
                // An apply button starts hidden and becomes visible only through updatePay, which
                // sets this amount in the same case, so a tap sends the value from the latest
                // response.
                map.put("money", shenqinghuidan);

                break;
            case R.id.pingtaishenqing:
                map.put("paymentType", "4");
                map.put("money", shenqingpingtai);
                break;
            case R.id.yufushenqing:
                map.put("paymentType", "1");
                map.put("money", shenqingyufu);
                break;
            case R.id.yunfeishenqing:
                map.put("paymentType", "2");
                map.put("money", shenqingyunfei);
                break;
            case R.id.xianxiakashenqing:
                map.put("paymentType", "5");
                map.put("money", shenqingxianxiaka);
                break;
            case R.id.xianxiayoushenqing:
                map.put("paymentType", "6");
                map.put("money", shenqingxianxiayou);
                break;
        }
        // The presenter answers through Applysuccess with a URL or through Applyerror with a
        // message.
        presenter.DriverApplyChengyuntong(map);
    }


    /**
     * 拨打电话
     */
    @OnClick(2131296508)
    public void phone_back() {
        // Any exception, such as a tap before the first order has loaded, is caught, and the tap
        // then does nothing.
        try {
            // Numbers shorter than five characters count as missing, so the user gets a toast
            // instead of the dialer.
            if (orderInfo.result.driverVehicleVO.phone.length() < 5) {
                toast("暂无手机号");
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + orderInfo.result.driverVehicleVO.phone);
            intent.setData(data);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Latest order response; phone_back and initData read from it directly.
     */
    OrderInfo orderInfo;

    @Override
    public void getOrderInfoSuccess(OrderInfo orderInfo) {
        // Kept before the try, so the phone and weight lookups use this response even if copying
        // below fails.
        this.orderInfo = orderInfo;
        // If any lookup throws, copying stops there. Fields already assigned keep the new values,
        // later ones keep the old, and initData is skipped.
        try {
            addressNameStart = orderInfo.result.tmsOrderDetailVO.lineTitleLeft;
            addressNameEnd = orderInfo.result.tmsOrderDetailVO.lineTitleRight;
            loadingDate = orderInfo.result.tmsOrderDetailVO.loadingDate;
            unloadingData = orderInfo.result.tmsOrderDetailVO.unloadingData;
            loadingTime = orderInfo.result.tmsOrderDetailVO.loadingTime;
            unloadingTime = orderInfo.result.tmsOrderDetailVO.unloadingTime;
            // goodsType and goodsName are joined without a separator, e.g. "Steel" + "Coil" gives
            // "SteelCoil".
            goodsName = orderInfo.result.tmsOrderDetailVO.goodsType + orderInfo.result.tmsOrderDetailVO.goodsName;
            goodsUntisName = orderInfo.result.tmsOrderDetailVO.goodsUntis;
            appointDriver = orderInfo.result.driverVehicleVO.driverName;
            appointDriverPhone = orderInfo.result.driverVehicleVO.phone;
            appointDriverLicense = orderInfo.result.driverVehicleVO.vehicleLicenseNumber;
            loadingAddress = orderInfo.result.tmsOrderDetailVO.loadingAddress;
            unloadAddress = orderInfo.result.tmsOrderDetailVO.unloadAddress;
            yunshudanhao = orderInfo.result.tmsTransportNoteDetailVO.transportationNumber + "";
            // The default avatar is used both while loading and when the load fails.
            Glide.with(dheader)
                    .load(orderInfo.result.driverVehicleVO.driverAvatar)
                    .placeholder(R.drawable.mrtouxiang)
                    .error(R.drawable.mrtouxiang)
                    .into(dheader);
            initData();
        } catch (Exception c) {
        }
        // All rows and buttons are hidden first, so a fee missing from this response does not stay
        // on screen from an earlier load.
        yufu.setVisibility(View.GONE);
        yunfei.setVisibility(View.GONE);
        pingtai.setVisibility(View.GONE);
        xianxiaka.setVisibility(View.GONE);
        xianxiayou.setVisibility(View.GONE);
        huidan.setVisibility(View.GONE);

        yufushenqing.setVisibility(View.GONE);
        yunfeishenqing.setVisibility(View.GONE);
        pingtaishenqing.setVisibility(View.GONE);
        xianxiakashenqing.setVisibility(View.GONE);
        xianxiayoushenqing.setVisibility(View.GONE);
        huidanshenqing.setVisibility(View.GONE);


        // With a null feeStatus list every row stays hidden. A repeated buttonState overwrites the
        // earlier entry's row.
        if (orderInfo.result.feeStatus != null) {
            for (OrderInfo.ResultBean.FeeStatusBean fee : orderInfo.result.feeStatus) {
                updatePay(fee);
            }
        }
        // Runs even if the copying above failed, so the loading dialog from getOrderInfo is always
        // closed on success.
        dismissDialog();
    }

    private void initData() {
        startaddress.setText(addressNameStart);
        endaddress.setText(addressNameEnd);
        // The street line prefixes the line title, e.g. "Shanghai" + "No. 5 Road" gives
        // "ShanghaiNo. 5 Road".
        startstreet.setText(addressNameStart + loadingAddress);
        endstreet.setText(addressNameEnd + unloadAddress);
        time.setText(loadingDate + " " + loadingTime);
        // Two spaces separate the goods from the weight, and the unit follows with none, e.g.
        // "Coil", 20 and "t" give "Coil  20t".
        type.setText(goodsName + "  " + orderInfo.result.tmsOrderDetailVO.goodsWeight + goodsUntisName);
        oid.setText("运单号：" + yunshudanhao);
        dname.setText(appointDriver);
        dphone.setText(appointDriverPhone);
        dcarnum.setText(appointDriverLicense);

    }

    @Override
    public void success(String message) {
        // After a successful action the message is shown and the order reloaded, so the rows show
        // the new state.
        dismissDialog();
        toast(message);
        getOrderInfo();
    }

    /**
     * 显示支付费用布局
     */
    public void updatePay(OrderInfo.ResultBean.FeeStatusBean fee) {
        // buttonState picks the row: 1 yufu, 2 yunfei, 3 pingtai, 4 xianxiaka, 5 xianxiayou, 6
        // huidan. Any other value leaves every row unchanged and hidden.
        switch (fee.buttonState) {
            case 1:
                // Stored as text for shenqingClick; string concatenation turns a number like 150.0
                // into "150.0".
                shenqingyufu = fee.amount + "";
                yufuprice.setText("￥" + fee.amount);
                // The unpaid fee and the refusal reason are shown together, separated by two
                // spaces.
                yufumsg.setText(fee.notPaidFee + "  " + fee.refusalReasons);
                try {
                    yufuTotalFee = "" + fee.totalFee;
                } catch (Exception c) {
                }
                // Only a tonglianAuditStatus of 1 shows the apply button and the unauthorized
                // label; every other value counts as authorized and hides the button.
                if (fee.tonglianAuditStatus == 1) {
                    yufustatus.setText("未授权");
                    yufushenqing.setVisibility(View.VISIBLE);
                } else {
                    yufustatus.setText("已授权");
                    yufushenqing.setVisibility(View.GONE);
                }
                // The row becomes visible whatever the authorization status, so authorized fees
                // still show their amount.
                yufu.setVisibility(View.VISIBLE);
                break;
            case 2:
                shenqingyunfei = fee.amount + "";
                yunfeiprice.setText("￥" + fee.amount);
                yunfeimsg.setText(fee.notPaidFee + "  " + fee.refusalReasons);
                try {
                    yunfeiTotalFee = "" + fee.totalFee;
                } catch (Exception c) {
                }

                if (fee.tonglianAuditStatus == 1) {
                    yunfeistatus.setText("未授权");
                    yunfeishenqing.setVisibility(View.VISIBLE);
                } else {
                    yunfeistatus.setText("已授权");
                    yunfeishenqing.setVisibility(View.GONE);
                }
                yunfei.setVisibility(View.VISIBLE);
                break;
            case 3:
                shenqingpingtai = fee.amount + "";
                pingtaiprice.setText("￥" + fee.amount);
                pingtaimsg.setText(fee.notPaidFee + "  " + fee.refusalReasons);
                try {
                    pingtaiTotalFee = "" + fee.totalFee;
                } catch (Exception c) {
                }
                if (fee.tonglianAuditStatus == 1) {
                    pingtaistatus.setText("未授权");
                    pingtaishenqing.setVisibility(View.VISIBLE);
                } else {
                    pingtaistatus.setText("已授权");
                    pingtaishenqing.setVisibility(View.GONE);
                }
                pingtai.setVisibility(View.VISIBLE);
                break;
            // The cases are listed out of numeric order; state 6 is the huidan row.
            case 6:
                shenqinghuidan = fee.amount + "";
                huidanprice.setText("￥" + fee.amount);
                huidanmsg.setText(fee.notPaidFee + "  " + fee.refusalReasons);
                try {
                    huidanTotalFee = "" + fee.totalFee;
                } catch (Exception c) {
                }
                if (fee.tonglianAuditStatus == 1) {
                    huidanstatus.setText("未授权");
                    huidanshenqing.setVisibility(View.VISIBLE);
                } else {
                    huidanstatus.setText("已授权");
                    huidanshenqing.setVisibility(View.GONE);
                }
                huidan.setVisibility(View.VISIBLE);
                break;
            case 4:
                shenqingxianxiaka = fee.amount + "";
                xianxiakaprice.setText("￥" + fee.amount);
                xianxiakamsg.setText(fee.notPaidFee + "  " + fee.refusalReasons);
                try {
                    xianxiakaTotalFee = "" + fee.totalFee;
                } catch (Exception c) {
                }
                if (fee.tonglianAuditStatus == 1) {
                    xianxiakastatus.setText("未授权");
                    xianxiakashenqing.setVisibility(View.VISIBLE);
                } else {
                    xianxiakastatus.setText("已授权");
                    xianxiakashenqing.setVisibility(View.GONE);
                }
                xianxiaka.setVisibility(View.VISIBLE);
                break;
            case 5:
                shenqingxianxiayou = fee.amount + "";
                xianxiayouprice.setText("￥" + fee.amount);
                xianxiayoumsg.setText(fee.notPaidFee + "  " + fee.refusalReasons);
                try {
                    xianxiayouTotalFee = "" + fee.totalFee;
                } catch (Exception c) {
                }
                if (fee.tonglianAuditStatus == 1) {
                    xianxiayoustatus.setText("未授权");
                    xianxiayoushenqing.setVisibility(View.VISIBLE);
                } else {
                    xianxiayoustatus.setText("已授权");
                    xianxiayoushenqing.setVisibility(View.GONE);
                }
                xianxiayou.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void getOrderInfoError(String error) {
        dismissDialog();
        toast(error);
    }

    @Override
    public void Applyerror(String error) {
        toast(error);
    }

    @Override
    public void Applysuccess(Res<String> res) {
        // The URL in res.result is passed under the key "url" to the authorization web page.
        startActivity(AuthorizationChengYunTongWebActivity.class,new Bun().putString("url",res.result).ok());
    }

    public void getOrderInfo() {
        // Reads the stored user again on each call, so the request uses the current token.
        uu = new UserUtil(getContext());
        login = uu.getUser();
        // The dialog shown here is closed by getOrderInfoSuccess, getOrderInfoError or error.
        showDialog();
        presenter.getOrderInfo(login.getResult().getToken(), orderId);
    }

    /**
     * 出错提示，支付密码错误时清空密码输入
     */
    @Override
    public void error(String msg) {
        dismissDialog();
        // Only this exact message clears the password grid; every other error just closes the
        // dialog and shows a toast.
        if (msg.equals("支付密码错误,请重新输入")) {
            pswView.clearPassword();
        }
        toast(msg);
    }

    @Override
    public ZhiFuChengYunTongPresenter createPresenter() {
        return new ZhiFuChengYunTongPresenter();
    }

    @Override
    public void initListeners() {

    }
}
