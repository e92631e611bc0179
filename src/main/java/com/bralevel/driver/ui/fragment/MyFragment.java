/*
 * Builds the driver's "my" profile screen: it asks OwnPresenter for the account profile, fills
 * balances, unread count, name, verification steps and document-expiry warnings from the returned
 * Own, and sends taps on each row to another screen or to a tab in MainActivity. getData shows a
 * dialog and starts the query using the token from the stored Login, and successown or errorown
 * dismisses that dialog. successown also caches the Own through UserUtil and copies four expiry
 * statuses into fields. onViewClicked later reads both of these when it picks a destination. A
 * refresh runs on onResume and whenever the fragment is shown again after being hidden.
 */
package com.bralevel.driver.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bralevel.driver.R;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.presenter.OwnPresenter;
import com.bralevel.driver.ui.activity.AccountBalanceChengYunTongActivity;
import com.bralevel.driver.ui.activity.BaoDanActivity;
import com.bralevel.driver.ui.activity.CheLiangGuanLiActivity;
import com.bralevel.driver.ui.activity.DangAnActivity;
import com.bralevel.driver.ui.activity.FeedbackActivity;
import com.bralevel.driver.ui.activity.GasActivity;
import com.bralevel.driver.ui.activity.GeRenRenZhengActivity;
import com.bralevel.driver.ui.activity.JiaRuCheDuiActivity;
import com.bralevel.driver.ui.activity.JiaShiZhengActivity;
import com.bralevel.driver.ui.activity.MainActivity;
import com.bralevel.driver.ui.activity.MyCouponActivity;
import com.bralevel.driver.ui.activity.MyShoppingOrderActivity;
import com.bralevel.driver.ui.activity.NoticeActivity;
import com.bralevel.driver.ui.activity.PingJiaGuanLiActivity;
import com.bralevel.driver.ui.activity.SettingActivity;
import com.bralevel.driver.ui.activity.SiJiGuanLiActivity;
import com.bralevel.driver.ui.activity.WalletActivity;
import com.bralevel.driver.ui.activity.XingShiZhengActivity;
import com.bralevel.driver.ui.activity.YaoQingSiJiActivity;
import com.bralevel.driver.ui.activity.YunShuZhengActivity;
import com.bralevel.driver.ui.activity.ZiGeZhengActivity;
import com.bralevel.driver.ui.fragment.base.BaseFragment;
import com.bralevel.driver.ui.view.OwnView;
import com.bralevel.driver.utils.UserUtil;

/*我的*/
public class MyFragment extends BaseFragment<OwnPresenter> implements OwnView {


    /**
     * Butter Knife fills these view fields from R.layout.fragment_my once the layout is inflated.
     * They are only valid while that view exists, and every UI update below writes through them.
     */
    @BindView(R.id.ll_my_yundan)
    LinearLayout llMyYundan;
    @BindView(R.id.ll_unhandle)
    LinearLayout llUnhandle;
    @BindView(R.id.ll_unsign)
    LinearLayout llUnsign;
    @BindView(R.id.ll_transporting)
    LinearLayout llTransporting;
    @BindView(R.id.ll_unpay)
    LinearLayout llUnpay;
    @BindView(R.id.ll_youka)
    LinearLayout llYouka;
    @BindView(R.id.ll_chedui)
    LinearLayout llChedui;
    @BindView(R.id.ll_cheliangguanli)
    LinearLayout llCheliangguanli;
    @BindView(R.id.ll_sijiguanli)
    LinearLayout llSijiguanli;
    @BindView(R.id.ll_dangan)
    LinearLayout llDangan;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_pingjia)
    LinearLayout llPingjia;
    @BindView(R.id.ll_anquan)
    LinearLayout llAnquan;
    @BindView(R.id.ll_service)
    LinearLayout llService;

    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_unhandle)
    ImageView ivUnhandle;
    @BindView(R.id.iv_unsign)
    ImageView ivUnsign;
    @BindView(R.id.iv_transporting)
    ImageView ivTransporting;
    @BindView(R.id.iv_unpay)
    ImageView ivUnpay;
    @BindView(R.id.iv_chedui)
    ImageView ivChedui;
    @BindView(R.id.iv_cheliangguanli)
    ImageView ivCheliangguanli;
    @BindView(R.id.iv_sijiguanli)
    ImageView ivSijiguanli;
    @BindView(R.id.iv_pingjia)
    ImageView ivPingjia;
    @BindView(R.id.iv_anquan)
    ImageView ivAnquan;
    @BindView(R.id.iv_dangan)
    ImageView ivDangan;
    @BindView(R.id.iv_service)
    ImageView ivService;

    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_youka)
    TextView tvYouka;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_unhandle_count)
    TextView tvUnhandleCount;
    @BindView(R.id.tv_unsign_count)
    TextView tvUnsignCount;
    @BindView(R.id.tv_transporting_count)
    TextView tvTransportingCount;
    @BindView(R.id.tv_unpay_count)
    TextView tvUnpayCount;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R.id.tv_driver_status)
    TextView tvDriverStatus;
    @BindView(R.id.tv_vehicle_status)
    TextView tvVehicleStatus;
    @BindView(R.id.tv_vehicle_licensenumber)
    TextView tvVehicleLicenseNumber;
    @BindView(R.id.tv_idexpstatus)
    TextView tvIdExpStatus;
    @BindView(R.id.tv_driverexpstatus)
    TextView tvDriverExpStatus;
    @BindView(R.id.tv_drivingexpstatus)
    TextView tvDrivingExpStatus;
    @BindView(R.id.tv_roadexpstatus)
    TextView tvRoadExpStatus;
    @BindView(R.id.tv_workexpstatus)
    TextView tvWorkExpStatus;

    @BindView(R.id.tv_auth_step_one)
    TextView tvAuthStepOne;
    @BindView(R.id.tv_auth_step_two)
    TextView tvAuthStepTwo;
    @BindView(R.id.tv_auth_step_three)
    TextView tvAuthStepThree;

    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    /**
     * Holds the latest driving-licence verification status from successown. It stays 0 until a
     * profile has loaded.
     */
    int renzhengzhuantai = 0;

    /**
     * Reads the cached Login and Own. getData and successown both replace it with a new instance.
     */
    UserUtil userUtil;
    Login login;

    /**
     * Host activity used for tab switching, the unread badge and the settlePop check in onResume.
     */
    MainActivity mainActivity;
    @Override
    protected void initThings(View view) {
        // Takes the stored Login once at setup. getData reads it again before each query, so a
        // token saved later is still used.
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        // The cast requires this fragment to live inside MainActivity. Any other host makes it
        // throw ClassCastException.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public OwnPresenter createPresenter() {
        return new OwnPresenter();
    }

    @Override
    public void initListeners() {

    }


    @Override
    public int provideLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Butter Knife attaches this one handler to every view whose id is listed here. The switch
     * below picks the action by view id, and an id with no matching case does nothing.
     */
    @OnClick({2131296825, 2131296841, 2131296989, 2131296997, 2131296986, 2131296982, 2131296985, 2131296984,
            2131296940, 2131296911, 2131296906, 2131296897, 2131296946, 2131296972, 2131296907, 2131296924, 2131296962,
            2131297265, 2131296939, 2131297255, 2131296898, 2131296918, 2131296988})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                startActivity(NoticeActivity.class);
                break;
            case R.id.iv_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.ll_anquan:
                startActivity(BaoDanActivity.class);
                break;
            case R.id.ll_auth:
                startActivity(GeRenRenZhengActivity.class);
                break;
            case R.id.ll_chedui:
                // Branches on the account type in the Own that successown last stored through
                // UserUtil. Type 0 opens JiaRuCheDuiActivity. Every other value, including 1 or 2,
                // opens YaoQingSiJiActivity.
                if (userUtil.getOwn().getResult().getType() == 0) {
                    startActivity(JiaRuCheDuiActivity.class);
                } else {
                    startActivity(YaoQingSiJiActivity.class);
                }
                break;
            case R.id.ll_cheliangguanli:
                startActivity(CheLiangGuanLiActivity.class);
                break;
            case R.id.ll_dangan:

                startActivity(DangAnActivity.class);

                break;
            case R.id.ll_driver:
                // Values 1 and up of the audit status pass this check. By the status comment in
                // successown these mean under review, verified or failed, so only 0 shows the
                // toast instead.
                if (userUtil.getOwn().getResult().getAuditStatus() >= 1) {
                    // Uses the expiry fields set by successown, where 2 means expired. Example:
                    // workExpStatus 2 with driverExpStatus 1 opens ZiGeZhengActivity. With both at
                    // 2, or with workExpStatus 1, it opens JiaShiZhengActivity.
                    if (workExpStatus == 2 && driverExpStatus != 2) {
                        startActivity(ZiGeZhengActivity.class);
                    } else {
                        startActivity(JiaShiZhengActivity.class);
                    }
                } else {
                    toast("请先进行实名认证");
                }
                break;
            case R.id.ll_feedback:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.ll_my_coupon:
                startActivity(MyCouponActivity.class);
                break;
            case R.id.ll_my_yundan:
                // The order rows switch tabs through MainActivity.clickEvent instead of starting
                // activities. The first argument is always 0 and the second is 0 for this row and
                // ll_unhandle, 1 for ll_unsign, 2 for ll_transporting and 3 for ll_unpay.
                mainActivity.clickEvent(0, 0);
                break;
            case R.id.ll_pingjia:
                startActivity(PingJiaGuanLiActivity.class);
                break;
            case R.id.ll_service:
                // Passes the platform phone number from the cached Own to PhoneUtils.dial.
                PhoneUtils.dial(userUtil.getOwn().getResult().getPlatformPhone());
                break;
            case R.id.ll_sijiguanli:
                startActivity(SiJiGuanLiActivity.class);
                break;
            case R.id.ll_transporting:
                mainActivity.clickEvent(0, 2);
                break;
            case R.id.ll_unhandle:
                mainActivity.clickEvent(0, 0);
                break;
            case R.id.ll_unpay:
                mainActivity.clickEvent(0, 3);
                break;
            case R.id.ll_unsign:
                mainActivity.clickEvent(0, 1);
                break;
            case R.id.ll_vehicle:
                if (userUtil.getOwn().getResult().getAuditStatus() >= 1) {
                    // Uses the same pattern as the driver row, with the road and driving-permit
                    // expiry fields. Example: roadExpStatus 2 and drivingExpStatus 0 opens
                    // YunShuZhengActivity. Any other combination opens XingShiZhengActivity.
                    if (roadExpStatus == 2 && drivingExpStatus != 2) {
                        startActivity(YunShuZhengActivity.class);
                    } else {
                        startActivity(XingShiZhengActivity.class);
                    }
                } else {
                    toast("请先进行实名认证");
                }
                break;
            case R.id.ll_wallet:
                // Re-reads the payment type from the cached Own for each comparison. Only 0 opens
                // WalletActivity and only 7 opens AccountBalanceChengYunTongActivity. The other
                // listed values, and any value not listed, open nothing.
                if (userUtil.getOwn().getResult().getPaymentType() == 0) {
                    startActivity(WalletActivity.class);
                } else if (userUtil.getOwn().getResult().getPaymentType() == 1) {

                } else if (userUtil.getOwn().getResult().getPaymentType() == 2) {

                } else if (userUtil.getOwn().getResult().getPaymentType() == 3) {

                } else if (userUtil.getOwn().getResult().getPaymentType() == 4) {

                } else if (userUtil.getOwn().getResult().getPaymentType() == 5) {

                } else if (userUtil.getOwn().getResult().getPaymentType() == 6) {

                } else if (userUtil.getOwn().getResult().getPaymentType() == 7) {
                    startActivity(AccountBalanceChengYunTongActivity.class);
                } else if (userUtil.getOwn().getResult().getPaymentType() == 8) {

                }
                break;
            case R.id.ll_youka:
                startActivity(GasActivity.class);
                break;
            case R.id.rl_shopping_order:
                startActivity(MyShoppingOrderActivity.class);
                break;
        }
    }

    @Override
    public void successown(Own own) {
        // Closes the dialog opened by getData before any view work, so it closes even if a later
        // step throws.
        dismissDialog();
        userUtil = new UserUtil(getActivity());

        // Stores the fresh profile so the click handlers act on the same data that is on screen.
        userUtil.putOwn(own);

        //加载圆形图片
        Glide.with(this)
                .load(own.getResult().getAvatar())//加载的图片
                .placeholder(R.drawable.mrtouxiang)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivHead);

        // Example: 150 unread shows "99+" and 5 shows "5". MainActivity always receives the raw
        // count, or 0 when none, so its notice marker stays in step with the badge here.
        if (own.getResult().getUnreadNumber() > 0) {

            tvMessageCount.setVisibility(View.VISIBLE);

            mainActivity.isvisiblenotice(own.getResult().getUnreadNumber());

            if (own.getResult().getUnreadNumber() > 99) {
                tvMessageCount.setText("99+");
            } else {
                tvMessageCount.setText(own.getResult().getUnreadNumber() + "");
            }

        } else {

            tvMessageCount.setVisibility(View.GONE);
            mainActivity.isvisiblenotice(0);
        }

        // Kept in a field so the attestation status outlives this callback.
        renzhengzhuantai = own.getResult().getAttestationStatus();

        //余额
        tvMoney.setText(own.getResult().getAccountBalance() + "");
        //油卡余额
        tvYouka.setText(own.getResult().getOilCardBalance() + "");
        tvPhoneNum.setText(own.getResult().getPhone());

        // Type 1 shows the two management rows and uses the motorcade name as the title. Any other
        // type hides them and shows the driver name.
        if (own.getResult().getType() == 1) {
            llSijiguanli.setVisibility(View.VISIBLE);
            llCheliangguanli.setVisibility(View.VISIBLE);

            tvNickname.setText(own.getResult().getMotorcadeName());
        } else {
            llSijiguanli.setVisibility(View.GONE);
            llCheliangguanli.setVisibility(View.GONE);

            tvNickname.setText(own.getResult().getDriverName());
        }

        // Each status sets both the label and step-one indicator. Status 0 uses the outlined oval
        // with theme-coloured text, and 1 to 3 use the filled oval with white text, so the step
        // reads as done once anything is submitted. A value outside 0 to 3 leaves both as they
        // were.
        if (own.getResult().getAuditStatus() == 0) {//实名认证状态：0未认证、1正在审核、2认证成功、3认证失败
            tvAuthStatus.setText("未认证");
            tvAuthStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));

            tvAuthStepOne.setBackgroundResource(R.drawable.shape_stroke_theme_oval);
            tvAuthStepOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
        } else if (own.getResult().getAuditStatus() == 1) {
            tvAuthStatus.setText("正在审核");
            tvAuthStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.goods_order_state_orange));

            tvAuthStepOne.setBackgroundResource(R.drawable.shape_solid_theme_oval);
            tvAuthStepOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        } else if (own.getResult().getAuditStatus() == 2) {
            tvAuthStatus.setText("认证成功");
            tvAuthStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));

            tvAuthStepOne.setBackgroundResource(R.drawable.shape_solid_theme_oval);
            tvAuthStepOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        } else if (own.getResult().getAuditStatus() == 3) {
            tvAuthStatus.setText("认证失败");
            tvAuthStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));

            tvAuthStepOne.setBackgroundResource(R.drawable.shape_solid_theme_oval);
            tvAuthStepOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }

        // Expiry statuses run 0 hidden, 1 expiring soon, 2 expired. The same scheme applies to the
        // four statuses below. An unknown value changes nothing, so the previous warning stays
        // visible.
        if (own.getResult().getIdExpStatus() == 0) {
            tvIdExpStatus.setVisibility(View.GONE);
        } else if (own.getResult().getIdExpStatus() == 1) {
            tvIdExpStatus.setVisibility(View.VISIBLE);
            tvIdExpStatus.setText("身份证即将过期");
        } else if (own.getResult().getIdExpStatus() == 2) {
            tvIdExpStatus.setVisibility(View.VISIBLE);
            tvIdExpStatus.setText("身份证已过期");
        }

        // Step two follows the same outline and fill rule as step one, driven by the attestation
        // status.
        if (own.getResult().getAttestationStatus() == 0) {//驾驶证认证状态：0代表未认证，1正在审核，2代表认证成功，3代表认证失败
            tvDriverStatus.setText("未认证");
            tvDriverStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));

            tvAuthStepTwo.setBackgroundResource(R.drawable.shape_stroke_theme_oval);
            tvAuthStepTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
        } else if (own.getResult().getAttestationStatus() == 1) {
            tvDriverStatus.setText("正在审核");
            tvDriverStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.goods_order_state_orange));

            tvAuthStepTwo.setBackgroundResource(R.drawable.shape_solid_theme_oval);
            tvAuthStepTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        } else if (own.getResult().getAttestationStatus() == 2) {
            tvDriverStatus.setText("认证成功");
            tvDriverStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));

            tvAuthStepTwo.setBackgroundResource(R.drawable.shape_solid_theme_oval);
            tvAuthStepTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        } else if (own.getResult().getAttestationStatus() == 3) {
            tvDriverStatus.setText("认证失败");
            tvDriverStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));

            tvAuthStepTwo.setBackgroundResource(R.drawable.shape_solid_theme_oval);
            tvAuthStepTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }

        // Saved to a field before use because onViewClicked's driver row reads it later.
        driverExpStatus = own.getResult().getDriverExpStatus();

        if (driverExpStatus == 0) {
            tvDriverExpStatus.setVisibility(View.GONE);
        } else if (driverExpStatus == 1) {
            tvDriverExpStatus.setVisibility(View.VISIBLE);
            tvDriverExpStatus.setText("驾驶证即将到期");
        } else if (driverExpStatus == 2) {
            tvDriverExpStatus.setVisibility(View.VISIBLE);
            tvDriverExpStatus.setText("驾驶证已到期");
        }

        // Saved for the driver-row choice in onViewClicked.
        workExpStatus = own.getResult().getWorkExpStatus();

        if (workExpStatus == 0) {
            tvWorkExpStatus.setVisibility(View.GONE);
        } else if (workExpStatus == 1) {
            tvWorkExpStatus.setVisibility(View.VISIBLE);
            tvWorkExpStatus.setText("从业资格证即将到期");
        } else if (workExpStatus == 2) {
            tvWorkExpStatus.setVisibility(View.VISIBLE);
            tvWorkExpStatus.setText("从业资格证已到期");
        }

        //认证状态：0代表未认证，1代表认证成功，2代表认证失败，3正在审核
        if (own.getResult().getVehicleAuditStatus() == 0) {
            tvVehicleStatus.setText("未认证");
            tvVehicleStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));

            tvAuthStepThree.setBackgroundResource(R.drawable.shape_stroke_theme_oval);
            tvAuthStepThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
        } else if (own.getResult().getVehicleAuditStatus() == 1) {
            tvVehicleStatus.setText("认证成功");
            tvVehicleStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));

            tvAuthStepThree.setBackgroundResource(R.drawable.shape_solid_theme_oval);
            tvAuthStepThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        } else if (own.getResult().getVehicleAuditStatus() == 2) {
            tvVehicleStatus.setText("认证失败");
            tvVehicleStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));

            tvAuthStepThree.setBackgroundResource(R.drawable.shape_solid_theme_oval);
            tvAuthStepThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        } else if (own.getResult().getVehicleAuditStatus() == 3) {
            tvVehicleStatus.setText("正在审核");
            tvVehicleStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.goods_order_state_orange));

            tvAuthStepThree.setBackgroundResource(R.drawable.shape_solid_theme_oval);
            tvAuthStepThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }

        // Saved for the vehicle-row choice in onViewClicked.
        drivingExpStatus = own.getResult().getDrivingExpStatus();

        if (drivingExpStatus == 0) {
            tvDrivingExpStatus.setVisibility(View.GONE);
        } else if (drivingExpStatus == 1) {
            tvDrivingExpStatus.setVisibility(View.VISIBLE);
            tvDrivingExpStatus.setText("行驶证即将到期");
        } else if (drivingExpStatus == 2) {
            tvDrivingExpStatus.setVisibility(View.VISIBLE);
            tvDrivingExpStatus.setText("行驶证已到期");
        }

        // Saved for the vehicle-row choice together with drivingExpStatus.
        roadExpStatus = own.getResult().getRoadExpStatus();

        if (roadExpStatus == 0) {
            tvRoadExpStatus.setVisibility(View.GONE);
        } else if (roadExpStatus == 1) {
            tvRoadExpStatus.setVisibility(View.VISIBLE);
            tvRoadExpStatus.setText("道路运输证即将到期");
        } else if (roadExpStatus == 2) {
            tvRoadExpStatus.setVisibility(View.VISIBLE);
            tvRoadExpStatus.setText("道路运输证已到期");
        }

        // StringUtils.isEmpty treats null and "" alike, so either one hides the plate label
        // instead of showing blank text.
        if (StringUtils.isEmpty(own.getResult().getVehicleLicenseNumber())) {
            tvVehicleLicenseNumber.setVisibility(View.GONE);
        } else {
            tvVehicleLicenseNumber.setText(own.getResult().getVehicleLicenseNumber());
            tvVehicleLicenseNumber.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shared between successown, which writes them, and onViewClicked, which reads them. They are
     * 0 until the first profile arrives, so a tap before that takes the JiaShiZheng or
     * XingShiZheng branch.
     */
    int driverExpStatus, drivingExpStatus, roadExpStatus, workExpStatus;

    @Override
    public void errorown(String message) {
        // A failed query must also close the dialog opened by getData. The presenter's message is
        // then shown as a toast.
        dismissDialog();
        toast(message);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on resume unless MainActivity's settlePop exists and isShow() reports it open.
        // In that case no query or dialog starts while it is displayed. This relies on
        // mainActivity having been set by initThings.
        if (mainActivity.settlePop == null) {
            getData();
        } else {
            if (!mainActivity.settlePop.isShow()) {

                getData();
            }
        }
    }

    public void getData() {

        // Without an attached activity there is no context for the dialog or UserUtil, so the
        // query is skipped.
        if (getActivity() != null) {
            showDialog();
            // Reloads Login each time so the request carries the token currently stored. It is not
            // the one read in initThings.
            userUtil = new UserUtil(getContext());
            login = userUtil.getUser();
            // The presenter is expected to answer through successown or errorown, and both close
            // the dialog opened just above.
            presenter.QueryShipperInfo(login.getResult().getToken());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding and showing a fragment through a transaction does not call onResume, so this
        // reloads the profile whenever the fragment becomes visible again.
        if (!hidden) {
            getData();
        }
    }


}
