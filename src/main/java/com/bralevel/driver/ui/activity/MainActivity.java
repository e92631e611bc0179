/*
 * Runs the main screen: four fragments share one container and are switched by a bottom menu,
 * alongside an upgrade banner, several agreement and data popups, and start-up of the location
 * upload job. Setup happens in initThings (fragments added, driver info requested) and
 * initListeners (version check requested, invoicing agreement popup prepared). The presenter
 * answers through the MainView callbacks successBanBen, successown and getDataSuccess.
 * successBanBen stores the version reply in banBenHao, which gengxinclick later reads for the
 * download URL. Download progress comes back through the OnDownloadListener methods. Stored login
 * data is cleared and login started when the notice is refused or another device takes the
 * account.
 */
package com.bralevel.driver.ui.activity;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.KickMessageBean;
import com.bralevel.driver.model.BanBenHao;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.myInterface.OnCancelClickListener;
import com.bralevel.driver.myInterface.OnConfirmClickListener;
import com.bralevel.driver.presenter.MainPresenter;
import com.bralevel.driver.service.LoacationSend2PlatformService;
import com.bralevel.driver.ui.activity.base.BaseActivity;
import com.bralevel.driver.ui.fragment.HuoYunZhongXinFragment;
import com.bralevel.driver.ui.fragment.MyFragment;
import com.bralevel.driver.ui.fragment.MyYunDanFragment;
import com.bralevel.driver.ui.fragment.ShopFragment;
import com.bralevel.driver.ui.view.MainView;
import com.bralevel.driver.utils.HProgressDialogUtils;
import com.bralevel.driver.utils.ToolsUtil;
import com.bralevel.driver.utils.UserUtil;
import com.bralevel.driver.widget.AuthorizationPop;
import com.bralevel.driver.widget.CommonProtocolPop;
import com.bralevel.driver.widget.SettlePop;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView, OnDownloadListener {

    /**
     * Both popups are created on first need and then reused, so the isShow checks can stop a
     * second copy being stacked on top.
     */
    public AuthorizationPop authorizationPop;
    public SettlePop settlePop;
    @BindView(R.id.fram_content)
    FrameLayout framContent;
    @BindView(R.id.menu_one)
    LinearLayout menuOne;
    @BindView(R.id.menu_two)
    LinearLayout menuTwo;
    @BindView(R.id.menu_three)
    LinearLayout menuThree;
    @BindView(R.id.menu_one_img)
    ImageView menuOneImg;
    @BindView(R.id.menu_two_img)
    ImageView menuTwoImg;
    @BindView(R.id.menu_three_img)
    ImageView menuThreeImg;
    @BindView(R.id.menu_four_img)
    ImageView menuFourImg;
    @BindView(R.id.menu_one_text)
    TextView menuOneText;
    @BindView(R.id.menu_two_text)
    TextView menuTwoText;
    @BindView(R.id.menu_three_text)
    TextView menuThreeText;
    @BindView(R.id.menu_four_text)
    TextView menuFourText;
    /**
     * The order here fixes the index each menu tab passes to FragmentUtils.showHide: 0 to 3 map to
     * the four fragments as added in initThings.
     */
    List<Fragment> list;
    HuoYunZhongXinFragment huoYunZhongXinFragment;
    MyYunDanFragment myYunDanFragment;
    ShopFragment shopFragment;
    MyFragment myFragment;
    @BindView(R.id.rl_shengji)
    RelativeLayout rl_shengji;

    @BindView(R.id.tv_dangqian)
    TextView tv_dangqian;
    @BindView(R.id.tv_zuixin)
    TextView tv_zuixin;
    @BindView(R.id.tv_gengxin)
    TextView tv_gengxin;
    @BindView(R.id.tv_shaohou)
    TextView tv_shaohou;

    /**
     * Both stay empty until successBanBen fills them from the server reply.
     */
    public String fuwuqiversion = "";
    public String gengxindizhi = "";

    /**
     * Null until successBanBen runs; gengxinclick reads it, and the banner holding that button is
     * made visible only in successBanBen.
     */
    public BanBenHao banBenHao;
    Login loginUser;
    UserUtil uu;
    DownloadManager downloadManager;
    @BindView(R.id.im_yuandian)
    ImageView im_yuandian;

    /**
     * Shows the dot for any positive count and hides it otherwise, e.g. 3 shows it, while 0 or a
     * negative count hides it.
     */
    public void isvisiblenotice(int count){
        if (count > 0){
            im_yuandian.setVisibility(View.VISIBLE);
        }else {
            im_yuandian.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the APK download from the address in the last version reply. The install page opens
     * when it finishes, and this activity receives progress through start, downloading, done,
     * cancel and error. Every download uses the same fixed file name.
     */
    @OnClick(R.id.tv_gengxin)
    public void gengxinclick() {
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setJumpInstallPage(true)
                .setShowNotification(true)
                .setShowBgdToast(false)
                .setOnDownloadListener(this);

        downloadManager = DownloadManager.getInstance(this);
        downloadManager.setApkUrl(banBenHao.result.androidDriverUpdateAddress)
                .setApkName("ntocc_shipper.apk")
                .setConfiguration(configuration)
                .setSmallIcon(R.mipmap.ic_launcher)
                .download();
    }

    /**
     * Only reachable while tv_shaohou is visible, which successBanBen allows only when
     * androidDriverUpdate is not 1.
     */
    @OnClick(R.id.tv_shaohou)
    public void shaohouclick() {
        rl_shengji.setVisibility(View.GONE);
    }

    CommonProtocolPop commonProtocolPop;

    /**
     * Asks for the version check and builds the invoicing agreement popup once, so successown can
     * show it later and test isShow. Confirm sends entrustType 0 and cancel sends 1, each as JSON
     * such as {"entrustType":0}. The reply arrives in agreeSuccess or agreeFailed.
     */
    @Override
    public void initListeners() {
        presenter.BanBenHao();
        commonProtocolPop = new CommonProtocolPop(this, new OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                presenter.agreeAgreement(GsonUtils.toJson(MapUtils.newHashMap(new Pair<>("entrustType", 0))));
            }
        }, new OnCancelClickListener() {
            @Override
            public void onCancel() {
                presenter.agreeAgreement(GsonUtils.toJson(MapUtils.newHashMap(new Pair<>("entrustType",1))));
            }
        }, "big/screen/agreement?agreementCode=entrustBilling", "委托代开发票签订协议");
    }

    /**
     * The order matters here. Hawk must be built before successown reads "isAgreeNotice". The bus
     * must be registered before clickEvent posts to it. list must be filled before any menu tap
     * calls showHide on it.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarColor(R.color.theme_color).init();
        Hawk.init(getApplicationContext()).build();
        BusUtils.register(this);
        uu = new UserUtil(getContext());
        loginUser = uu.getUser();
        list = new ArrayList<>();
        huoYunZhongXinFragment = new HuoYunZhongXinFragment();
        myYunDanFragment = new MyYunDanFragment();
        shopFragment = new ShopFragment();
        myFragment = new MyFragment();
        list.add(huoYunZhongXinFragment);
        list.add(myYunDanFragment);
        list.add(shopFragment);
        list.add(myFragment);
        // Adds all four fragments to fram_content and shows index 0, the first one, with the rest
        // hidden.
        FragmentUtils.add(getSupportFragmentManager(), list, R.id.fram_content, 0);

        presenter.QueryDriverInfo();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    /**
     * Only flag 0 does anything. It switches to the second tab exactly as a tap would, which also
     * triggers QueryAuthorizeInfo, then posts position under the "change" tag to bus subscribers.
     */
    public void clickEvent(int flag, int position) {
        if (flag == 0) {
            onViewClicked(menuTwo);
            BusUtils.post("change", position);
        }
    }

    /**
     * Pairs with the register call in initThings so the bus stops delivering to a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    /**
     * Back sends the user to the home screen and returns true, so this activity is not finished
     * and keeps its state. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addCategory(Intent.CATEGORY_HOME);
                startActivity(i);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The banner decision uses exact string equality against AppUtils' version name, e.g. server
     * "1.2.0" against installed "1.2" counts as different and shows the banner. The displayed
     * current version comes from ToolsUtil instead.
     */
    @Override
    public void successBanBen(BanBenHao banBenHao) {
        this.banBenHao = banBenHao;
        fuwuqiversion = banBenHao.result.androidDriverVersion;
        gengxindizhi = banBenHao.result.androidDriverUpdateAddress;
        tv_dangqian.setText("当前版本:" + ToolsUtil.getVersionName(getContext()) + "  最新版本:" + fuwuqiversion);
        tv_zuixin.setText(banBenHao.result.androidDriverUpdateContent);
        if (banBenHao.result.androidDriverVersion.equals(AppUtils.getAppVersionName())) {
            // 当前版本与服务器版本相同，即在最新版本，不用更新
            rl_shengji.setVisibility(View.GONE);
        } else {
            // Update flag 1 hides the later button, leaving only the update button on the banner.
            if (banBenHao.result.androidDriverUpdate == 1) {
                tv_shaohou.setVisibility(View.GONE);
            } else {
                tv_shaohou.setVisibility(View.VISIBLE);
            }
            rl_shengji.setVisibility(View.VISIBLE);
        }
    }


    /**
     * If the notice is required and not yet agreed (Hawk flag defaults to 0), the notice popup is
     * shown first. The invoicing popup waits for that popup's dismiss callback, so the two never
     * appear together. Otherwise the invoicing popup is shown directly when delegatedInvoicing is
     * 0. The location job is scheduled on every path.
     */
    @Override
    public void successown(Own own) {
        if (own.getResult().getIsAppNotice() == 1 && Hawk.get("isAgreeNotice", 0) == 0) {
            new XPopup.Builder(this)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // 通知弹窗关闭后，再提示委托代开发票协议
                            if (own.getResult().getDelegatedInvoicing() == 0
                                    && (commonProtocolPop != null && !commonProtocolPop.isShow())) {
                                new XPopup.Builder(MainActivity.this).dismissOnTouchOutside(false).asCustom(commonProtocolPop).show();
                            }
                        }
                    })
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new CommonProtocolPop(this, new OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            // Saving 1 makes later successown calls skip the notice popup.
                            Hawk.put("isAgreeNotice", 1);
                        }
                    }, new OnCancelClickListener() {
                        @Override
                        public void onCancel() {
                            // Refusing the notice removes the push alias under sequence 10002,
                            // clears the stored own, certification and user data, and opens login.
                            JPushInterface.deleteAlias(MainActivity.this, 10002);
                            UserUtil userUtil = new UserUtil(MainActivity.this);
                            userUtil.removeOwnInfo();
                            userUtil.removeRenZheng();
                            userUtil.removeUserInfo();
                            startLogin();
                        }
                    }, "big/screen/agreement?agreementCode=carriageNotice", "", false))
                    .show();
        }else {
            if (own.getResult().getDelegatedInvoicing() == 0){
                if (commonProtocolPop != null && !commonProtocolPop.isShow()) {
                    new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(commonProtocolPop).show();
                }
            }
        }
        // 定位上报服务未运行时，通过 JobScheduler 调度启动
        if (!ServiceUtils.isServiceRunning(LoacationSend2PlatformService.class)) {
            JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
            ComponentName name = new ComponentName(this, LoacationSend2PlatformService.class);
            // The job id is fixed at 1001, so scheduling again with the same id replaces the
            // pending job rather than adding another. The job needs any network and waits at least
            // 60 × 1000 = 60000 ms.
            JobInfo jobInfo = new JobInfo.Builder(1001, name).
                    setMinimumLatency(60 * 1000) //执行的最小延迟时间
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
            scheduler.schedule(jobInfo);
        }
    }

    /**
     * Failure is ignored, so no popup appears and the location job is not scheduled on this path.
     */
    @Override
    public void errorown(String msg) {

    }

    /**
     * Each flag equal to 1 brings up its popup. Both can show, stacked, when both flags are 1. An
     * existing popup is reshown only when it is not already showing.
     */
    @Override
    public void getDataSuccess(Own own) {
        if (own.getResult().getIsNeedPerfect() == 1) {
            if (settlePop == null) {
                settlePop = new SettlePop(this, this);
                new XPopup.Builder(this).moveUpToKeyboard(true).autoFocusEditText(false).dismissOnTouchOutside(false).asCustom(settlePop).show();
            } else {
                if (!settlePop.isShow()) {
                    new XPopup.Builder(this).moveUpToKeyboard(true).autoFocusEditText(false).dismissOnTouchOutside(false).asCustom(settlePop).show();
                }
            }
        }

        if (own.getResult().getIsNeedAuthorize() == 1) {
            if (authorizationPop == null) {
                authorizationPop = new AuthorizationPop(this);
                new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(authorizationPop).show();
            } else {
                if (!authorizationPop.isShow()) {
                    new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(authorizationPop).show();
                }
            }
        }
    }

    /**
     * Failure leaves any open popups as they are.
     */
    @Override
    public void getDataFailed(String msg) {

    }

    @Override
    public void agreeSuccess() {
        toast("操作成功");
    }

    @Override
    public void agreeFailed(String msg) {
        toast(msg);
    }

    /**
     * Hides the banner so it cannot be tapped again while the progress dialog is up.
     */
    @Override
    public void start() {
        rl_shengji.setVisibility(View.GONE);
        HProgressDialogUtils.showHorizontalProgressDialog(this, "下载进度", false);
    }

    /**
     * The division is done in double so small ratios are not truncated to 0, e.g. progress 512 of
     * max 2048 gives 0.25 × 100 = 25.
     */
    @Override
    public void downloading(int max, int progress) {
        int cur = (int) ((double) progress / max * 100.0);
        HProgressDialogUtils.setProgress(cur);
    }

    /**
     * All three endings close the progress dialog. The install page itself comes from
     * setJumpInstallPage in gengxinclick.
     */
    @Override
    public void done(File apk) {
        HProgressDialogUtils.cancel();
    }

    @Override
    public void cancel() {
        HProgressDialogUtils.cancel();
    }

    @Override
    public void error(Exception e) {
        HProgressDialogUtils.cancel();
    }

    /**
     * Same popup logic as getDataSuccess, but it reads the Own cached by UserUtil instead of a
     * fresh reply, and does nothing while uu is null.
     */
    private void JudgePop() {
        if (uu != null) {
            if (uu.getOwn().getResult().getIsNeedPerfect() == 1) {
                if (settlePop == null) {
                    settlePop = new SettlePop(this, this);
                    new XPopup.Builder(this).moveUpToKeyboard(true).autoFocusEditText(false).dismissOnTouchOutside(false).asCustom(settlePop).show();
                } else {
                    if (!settlePop.isShow()) {
                        new XPopup.Builder(this).moveUpToKeyboard(true).autoFocusEditText(false).dismissOnTouchOutside(false).asCustom(settlePop).show();
                    }
                }
            }

            if (uu.getOwn().getResult().getIsNeedAuthorize() == 1) {
                if (authorizationPop == null) {
                    authorizationPop = new AuthorizationPop(this);
                    new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(authorizationPop).show();
                } else {
                    if (!authorizationPop.isShow()) {
                        new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(authorizationPop).show();
                    }
                }
            }
        }
    }

    /**
     * Highlights the tapped tab's text and icon, greys the other three, and shows the fragment at
     * the matching list index. Tabs two to four also request authorization info; the first tab
     * does not.
     */
    @OnClick({R.id.menu_one, R.id.menu_two, R.id.menu_three, R.id.menu_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_one:
                menuOneText.setTextColor(getResources().getColor(R.color.theme_color));
                menuTwoText.setTextColor(getResources().getColor(R.color.black));
                menuThreeText.setTextColor(getResources().getColor(R.color.black));
                menuFourText.setTextColor(getResources().getColor(R.color.black));
                menuOneImg.setImageResource(R.drawable.menu_center);
                menuTwoImg.setImageResource(R.drawable.menu_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_shop_gray);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);
                FragmentUtils.showHide(0, list);

                break;
            case R.id.menu_two:
                menuOneText.setTextColor(getResources().getColor(R.color.black));
                menuTwoText.setTextColor(getResources().getColor(R.color.theme_color));
                menuThreeText.setTextColor(getResources().getColor(R.color.black));
                menuFourText.setTextColor(getResources().getColor(R.color.black));
                menuOneImg.setImageResource(R.drawable.menu_center_gray);
                menuTwoImg.setImageResource(R.drawable.menu_order);
                menuThreeImg.setImageResource(R.drawable.menu_shop_gray);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);
                FragmentUtils.showHide(1, list);
                presenter.QueryAuthorizeInfo();
                break;
            case R.id.menu_three:
                menuOneText.setTextColor(getResources().getColor(R.color.black));
                menuTwoText.setTextColor(getResources().getColor(R.color.black));
                menuThreeText.setTextColor(getResources().getColor(R.color.theme_color));
                menuFourText.setTextColor(getResources().getColor(R.color.black));
                menuOneImg.setImageResource(R.drawable.menu_center_gray);
                menuTwoImg.setImageResource(R.drawable.menu_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_shop);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);
                FragmentUtils.showHide(2, list);
                presenter.QueryAuthorizeInfo();
                break;
            case R.id.menu_four:
                menuOneText.setTextColor(getResources().getColor(R.color.black));
                menuTwoText.setTextColor(getResources().getColor(R.color.black));
                menuThreeText.setTextColor(getResources().getColor(R.color.black));
                menuFourText.setTextColor(getResources().getColor(R.color.theme_color));
                menuOneImg.setImageResource(R.drawable.menu_center_gray);
                menuTwoImg.setImageResource(R.drawable.menu_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_shop_gray);
                menuFourImg.setImageResource(R.drawable.menu_own);
                FragmentUtils.showHide(3, list);
                presenter.QueryAuthorizeInfo();
                break;
        }
    }

    /**
     * Parses the push extras as JSON. If its content is not this device's unique id, the stored
     * login data is cleared and login opened. A matching id leaves the session unchanged.
     */
    public void getData(String extras) {
        KickMessageBean kickMessageBean = GsonUtils.fromJson(extras, KickMessageBean.class);
        if (!DeviceUtils.getUniqueDeviceId().equals(kickMessageBean.content)) {
            toast("您的账号已于其它设备登录，请重新登录");
            uu = new UserUtil(getContext());
            uu.removeOwnInfo();
            uu.removeRenZheng();
            uu.removeUserInfo();
            startLogin();
        }
    }

    /**
     * Only request code 10220 is forwarded, and only to the first fragment; other results stop
     * here after the default handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10220) {
            huoYunZhongXinFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
