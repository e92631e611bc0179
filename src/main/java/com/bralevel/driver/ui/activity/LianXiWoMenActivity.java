/*
 * Shows in a WebView the page at Const.BASE plus the agreement path with agreementCode=useHelp,
 * with a back image that finishes the activity. initThings applies the same WebView settings as
 * KeFuActivity, starts the load and then attaches a WebViewClient.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.ShiYongYouKaPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;

public class LianXiWoMenActivity extends ToolBarActivity<ShiYongYouKaPresenter> {
    @BindView(R.id.wv_webview)
    WebView wv_webview;
    @BindView(R.id.img_zcxyback)
    ImageView img_zcxyback;

    @OnClick(R.id.img_zcxyback)
    public void zcxyback() {
        finish();
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lianxiwomen;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        //支持javascript
        wv_webview.getSettings().setJavaScriptEnabled(true);
        // Only script, DOM storage and databases are enabled; local file access and saved
        // passwords stay off.
        wv_webview.getSettings().setAllowFileAccess(false);
        wv_webview.getSettings().setDatabaseEnabled(true);
        wv_webview.getSettings().setDefaultTextEncodingName("UTF-8");
        //开启DOM storage API功能
        wv_webview.getSettings().setDomStorageEnabled(true);
        //不保存密码
        wv_webview.getSettings().setSavePassword(false);
        // The path and query are appended directly, so Const.BASE must end with a slash for the
        // URL to be valid.
        wv_webview.loadUrl(Const.BASE + "big/screen/agreement?agreementCode=useHelp");
        // A WebViewClient keeps link navigations inside this view rather than opening an outside
        // browser.
        wv_webview.setWebViewClient(
                new WebViewClient() {
                    public boolean shouldOverrideUrlLodading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                }
        );


    }

    @Override
    public ShiYongYouKaPresenter createPresenter() {
        return new ShiYongYouKaPresenter();
    }


    @Override
    public void initListeners() {
    }

}
