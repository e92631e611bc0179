/*
 * Shows the goods transport agreement by loading a page from the server's base address into a
 * WebView. No presenter is created, and no listeners are registered.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.bralevel.driver.R;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;

/**
 * 货物运输协议: the transport agreement page the deposit screen links to.
 */
public class YunShuXieYiActivity extends ToolBarActivity {
    @BindView(R.id.wv_agreement)
    WebView wvAgreement;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected CharSequence provideTitle() {
        return "货物运输协议";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // JavaScript is enabled before loadUrl so the page's scripts run from the first load.
        wvAgreement.getSettings().setJavaScriptEnabled(true);
        // The address is Const.BASE with the path appended directly, so Const.BASE must end in a
        // slash for the two to join correctly.
        wvAgreement.loadUrl(Const.BASE + "big/screen/agreement?agreementCode=goodsTransport");
    }

    @Override
    public void initListeners() {
    }

    @Override
    public BasePresenterImp createPresenter() {
        // The page makes no data requests of its own, so no presenter is supplied.
        return null;
    }
}
