/*
 * Loads a page into a JavaScript-enabled WebView once the base setup has run. The screen has no
 * presenter and no listeners of its own.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.bralevel.driver.R;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;

/**
 * A help or agreement page: the extra "Message" Bundle gives its title and its address (urlname).
 */
public class AgreementActivity extends ToolBarActivity {
    @BindView(R.id.wv_agreement)
    WebView wvAgreement;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected CharSequence provideTitle() {
        // The Message bundle must be present, since it is read here without a check.
        return getIntent().getBundleExtra("Message").getString("title");
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        wvAgreement.getSettings().setJavaScriptEnabled(true);
        wvAgreement.loadUrl(getIntent().getBundleExtra("Message").getString("urlname"));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public BasePresenterImp createPresenter() {
        // Returning null means this screen runs with no presenter.
        return null;
    }
}
