/*
 * Shows an order's start and end places, streets, loading date, cargo and deposit amount taken
 * from the launching intent, then pays with a six-digit password. tjdjclick checks the ysxy
 * agreement flag and compares the account balance with the deposit before revealing the rl_zhifu
 * password panel. The password listener builds a request map once six characters are entered and
 * calls one of two presenter methods chosen by zhifu. errorzfdj and successzfdj close the progress
 * dialog that listener opened; success returns to MainActivity.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.jungly.gridpasswordview.GridPasswordView;
import com.bralevel.driver.R;
import com.bralevel.driver.model.Login;
import com.bralevel.driver.model.ZhiFuDingJin;
import com.bralevel.driver.presenter.ZhiFuDingJinPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.ZhiFuDingJinView;
import com.bralevel.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class JieDanActivity extends ToolBarActivity<ZhiFuDingJinPresenter> implements ZhiFuDingJinView {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_shifadi)
    TextView tv_shifadi;
    @BindView(R.id.tv_mudidi)
    TextView tv_mudidi;
    @BindView(R.id.startstreet)
    TextView startstreet;
    @BindView(R.id.endstreet)
    TextView endstreet;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv_huowu)
    TextView tv_huowu;
    @BindView(R.id.et_dingjin)
    EditText et_dingjin;
    @BindView(R.id.tv_tijiaorenzheng)
    TextView tv_tijiaorenzheng;
    @BindView(R.id.tv_hwysxy)
    TextView tv_hwysxy;
    @BindView(R.id.im_tongyi)
    ImageView im_tongyi;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.pswView)
    GridPasswordView pswView;
    @BindView(R.id.tv_jaige)
    TextView tv_jaige;
    @BindView(R.id.im_close)
    ImageView im_close;
    @BindView(R.id.rl_zhifu)
    RelativeLayout rl_zhifu;
    @BindView(R.id.tv_select_payee)
    TextView tvSelectPayee;
    Login loginUser;
    UserUtil uu;
    /**
     * Order id from the intent bundle, sent as "id" in both payment requests.
     */
    String dingdanid = "";
    /**
     * Read from the bundle's "zhifu" int, which Bundle.getInt gives as 0 when absent; 0 selects
     * the deposit request through getData, any other value selects getDataYundan, which carries no
     * amount.
     */
    int zhifu = 0;
    /**
     * Agreement checkbox state: 1 checked, matching the selected image shown by default, 0
     * unchecked; tjdjclick refuses to continue on 0.
     */
    int ysxy = 1;
    public int selectionStart;
    public int selectionEnd;
    String dingjin = "";
    Map<String, Object> mMap = new HashMap<>();

    @BindView(R.id.ll_dingjin)
    LinearLayout llDingjin;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;

    @OnClick(R.id.im_close)
    public void closeclick() {
        rl_zhifu.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_kefu)
    public void kefu() {
        // Dials the platform phone from the user record held by uu; PhoneUtils.dial opens the
        // dialer with the number filled in rather than placing the call.
        PhoneUtils.dial(uu.getOwn().getResult().getPlatformPhone());
    }

    @OnClick(R.id.tv_tijiaorenzheng)
    public void tjdjclick() {
        if (ysxy == 0) {
            toast("请先同意货物运输协议。");
        } else {
                // Both sides are parsed from text as doubles; a balance of 50.0 against a deposit
                // of "80" shows the insufficient-balance toast, while 100.0 against "80" opens the
                // panel. An empty or non-numeric deposit field makes parseDouble throw
                // NumberFormatException.
                if (Double.parseDouble(String.valueOf(uu.getOwn().getResult().getAccountBalance())) < Double.parseDouble(et_dingjin.getText().toString())) {
                    toast("余额不足,请充值后再进行操作");
                } else {
                    // The grid is made focusable, focused and clicked so it takes input at once;
                    // the panel then shows the amount with a yuan sign, e.g. "¥80".
                    pswView.setFocusable(true);
                    pswView.setFocusableInTouchMode(true);
                    pswView.requestFocus();
                    pswView.callOnClick();
                    tv_jaige.setText("¥" + et_dingjin.getText().toString());
                    rl_zhifu.setVisibility(View.VISIBLE);
                }

        }
    }

    @OnClick(R.id.img_back)
    public void imgclick() {
        finish();
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.jiedan;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        // Must be set here, since kefu and tjdjclick both read the user record through uu.
        uu = new UserUtil(JieDanActivity.this);
        loginUser = uu.getUser();
        // Every order detail comes from the bundle stored under "data"; a launch without it leaves
        // mBundle null and the first setText throws.
        Bundle mBundle = getIntent().getBundleExtra("data");
        tv_shifadi.setText(mBundle.getString("loadingName"));
        tv_mudidi.setText(mBundle.getString("unloadName"));
        tv_huowu.setText(mBundle.getString("dfj"));
        startstreet.setText(mBundle.getString("shif"));
        endstreet.setText(mBundle.getString("mud"));
        time.setText(mBundle.getString("loadingDate"));
        dingdanid = mBundle.getString("dingdanid");
        zhifu = mBundle.getInt("zhifu");
        // The deposit is shown but locked, so the value checked against the balance and sent as
        // earnestMoney is the one passed in.
        et_dingjin.setText(mBundle.getString("depositAmount"));
        et_dingjin.setEnabled(false);
    }

    @Override
    public void initListeners() {
        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                if (pswView.getPassWord().length() == 6) {
                    showDialog();
                    // Both branches put the typed password in the map before clearing the grid and
                    // hiding the keyboard; only the zhifu == 0 branch also sends the amount as
                    // earnestMoney.
                    if (zhifu == 0) {
                        Map<String, Object> mMap = new HashMap<>();
                        mMap.put("earnestMoney", et_dingjin.getText().toString());
                        mMap.put("id", dingdanid);
                        mMap.put("payPassword", psw);
                        pswView.clearPassword();
                        KeyboardUtils.hideSoftInput(JieDanActivity.this);
                        presenter.getData(mMap);
                    } else {
                        Map<String, Object> mMap = new HashMap<>();
                        mMap.put("id", dingdanid);
                        mMap.put("payPassword", psw);
                        pswView.clearPassword();
                        KeyboardUtils.hideSoftInput(JieDanActivity.this);
                        presenter.getDataYundan(mMap);
                    }

                }
            }

            @Override
            public void onInputFinish(String psw) {

            }
        });
    }

    /**
     * Digits, then an optional point and at most two decimals: "12", "12." and "12.50" match,
     * while ".5" and "12.345" do not.
     */
    public static boolean isOnlyPointNumber(String number) {
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        return pattern.matcher(number).matches();
    }

    @Override
    public ZhiFuDingJinPresenter createPresenter() {
        return new ZhiFuDingJinPresenter();
    }


    @Override
    public void errorzfdj(String message) {
        dismissDialog();
        // Every error closes the dialog and is toasted; only this exact wrong-password message
        // also clears the grid.
        if (message.equals("支付密码错误,请重新输入")) {
            pswView.clearPassword();

        }
        toast(message);

    }

    @Override
    public void successzfdj(ZhiFuDingJin message) {
        dismissDialog();
        toast(message.message);
        // Finishes the activities above the existing MainActivity, keeping MainActivity itself
        // (false) and playing the transition animation (true).
        ActivityUtils.finishToActivity(MainActivity.class, false, true);
    }

    @OnClick(R.id.tv_select_payee)
    public void onViewClicked() {
    }

    @OnClick(R.id.im_tongyi)
    public void ysxyclick() {
        if (ysxy == 1) {
            ysxy = 0;
            im_tongyi.setImageResource(R.drawable.checkbox_unselect_orange);

        } else {
            ysxy = 1;
            im_tongyi.setImageResource(R.drawable.checkbox_selected_orange);

        }

    }

    @OnClick(R.id.tv_hwysxy)
    public void hysclick() {
        startActivity(YunShuXieYiActivity.class);
    }
}
