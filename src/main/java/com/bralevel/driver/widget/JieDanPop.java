/*
 * Centered dialog that shows the goods transport agreement in a WebView and requires the user to
 * tick an agreement box before confirming. onCreate binds the views, configures the WebView and
 * loads the agreement page under Const.BASE. Taps on the checkbox row, cancel and confirm all
 * reach onViewClicked. isAgree starts false, so confirm is refused with a toast until the row has
 * been tapped an odd number of times; an accepted confirm calls the listener and then dismisses.
 */
package com.bralevel.driver.widget;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.bralevel.driver.R;
import com.bralevel.driver.myInterface.MyOnClickListener;
import com.bralevel.driver.network.Const;

public class JieDanPop extends CenterPopupView {

    Context mContext;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Flipped by each tap on the protocol row; false until the first tap.
     */
    boolean isAgree;
    MyOnClickListener myOnClickListener;

    public JieDanPop(@NonNull Context mContext, MyOnClickListener myOnClickListener) {
        super(mContext);
        this.mContext = mContext;
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//开启js
        settings.setAllowFileAccess(true);//允许访问文件
        settings.setDatabaseEnabled(true);//开启数据库存储
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);//设置dom storage  开启本地DOM存储
        // Scales the page text to 80 percent of its default size.
        settings.setTextZoom(80);//文字大小
        webView.loadUrl(Const.BASE + "big/screen/agreement?agreementCode=goodsTransport");
    }

    @Override
    protected int getImplLayoutId() {
        //返回你自己项目中的布局文件
        return R.layout.pop_jiedan;
    }

    /**
     * The binding class routes all three ids here, and the switch tells them apart by view id.
     */
    @OnClick({R.id.ll_protocol, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_protocol:
                // Flips the flag, then swaps the check icon to match the new state.
                isAgree = !isAgree;
                if (isAgree) ivSelect.setImageResource(R.drawable.icon_check_unselected);
                else ivSelect.setImageResource(R.drawable.icon_check_unselect);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Returning here keeps the popup open so the user can tick the box and confirm
                // again.
                if (!isAgree) {
                    ToastUtils.showShort("请先阅读并同意《货物运输协议》");
                    return;
                }
                myOnClickListener.onConfirm();
                dismiss();
                break;
        }
    }
}
