/*
 * Loads the authorization address into a WebView with JavaScript and DOM storage turned on, under
 * a fixed account-authorization title.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bralevel.driver.R;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;

/**
 * Shows the account-authorization page whose address comes in data{url}.
 */
public class AuthorizationWebViewActivity extends ToolBarActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected CharSequence provideTitle() {
        return "账户授权";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // Requires the data bundle with a url key. The ChengYunTong subclass inherits all of this
        // unchanged.
        webView.loadUrl(getIntent().getBundleExtra("data").getString("url"));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }
}
