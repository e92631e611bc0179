/*
 * Shows in a WebView the page at Const.BASE plus the chat link path, with a back image that
 * finishes the activity. initThings sets the WebView up: JavaScript, DOM storage and databases on,
 * file access and password saving off, UTF-8 as default text encoding, then starts the load and
 * attaches a WebViewClient.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.ShiYongYouKaPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;

public class KeFuActivity extends ToolBarActivity<ShiYongYouKaPresenter> {
    @BindView(R.id.wv_webview)
    WebView wv_webview;
    @BindView(R.id.img_zcxyback)
    ImageView img_zcxyback;

    @OnClick(R.id.img_zcxyback)
    public void zcxyback() {
        finish();
    }

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.kefu;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        //支持javascript
        wv_webview.getSettings().setJavaScriptEnabled(true);
        // With file access off, the page cannot read local files through file URLs.
        wv_webview.getSettings().setAllowFileAccess(false);
        wv_webview.getSettings().setDatabaseEnabled(true);
        wv_webview.getSettings().setDefaultTextEncodingName("UTF-8");
        //开启DOM storage API功能
        wv_webview.getSettings().setDomStorageEnabled(true);
        //不保存密码
        wv_webview.getSettings().setSavePassword(false);
        // The path is appended directly, so Const.BASE must end with a slash for the URL to be
        // well formed.
        wv_webview.loadUrl(Const.BASE + "big/screen/chatlink");
        // Setting a WebViewClient keeps navigations inside this WebView instead of handing them to
        // an outside browser.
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
