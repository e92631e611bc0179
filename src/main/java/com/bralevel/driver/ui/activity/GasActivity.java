/*
 * Shows the oil card balance from the stored profile and loads the gas station page once the
 * presenter returns a token. The phone is sent to the presenter as a one-key JSON object under
 * "phone". getTokenSuccess builds the page URL from Const.GAS_BASE; a failure only toasts, leaving
 * the web view blank.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.bralevel.driver.R;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.GasPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.GasView;
import com.bralevel.driver.utils.UserUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Refuelling: the oil card's balance and the gas platform's station page, opened with a user
 * token the platform issues for the driver's phone; the title bar opens the oil card.
 */
public class GasActivity extends ToolBarActivity<GasPresenter> implements GasView {
    @BindView(R.id.tv_youka)
    TextView tvYouka;
    @BindView(R.id.wv_webview)
    WebView wvWebview;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gas;
    }

    @Override
    protected CharSequence provideTitle() {
        return "加油";
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        super.action();
        startActivity(ShiYongYouKaActivity.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("我的油卡");
        Own own = new UserUtil(this).getOwn();
        // The balance is read once at start from the cached profile and is not refreshed here.
        tvYouka.setText("油卡余额：" + own.getResult().getOilCardBalance() + " 元");
        // The station page gets JavaScript and DOM storage.
        wvWebview.getSettings().setJavaScriptEnabled(true);
        wvWebview.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        wvWebview.setWebViewClient(new WebViewClient());
        Map<String, String> user = new HashMap<>();
        user.put("phone", own.getResult().getPhone());
        presenter.getToken(new Gson().toJson(user));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public GasPresenter createPresenter() {
        return new GasPresenter();
    }

    @Override
    public void getTokenSuccess(String result) {
        // Example: token t loads GAS_BASE + "gas/stations?token=t".
        wvWebview.loadUrl(Const.GAS_BASE + "gas/stations?token=" + result);
    }

    @Override
    public void getTokenFailed(String msg) {
        toast(msg);
    }
}
