/*
 * Shows a popup with a web page loaded from Const.BASE plus a relative url, an optional title, an
 * optional agreement row, and cancel and confirm buttons. The eight constructors differ in whether
 * a cancel listener, custom button texts or the agreement flag are given; each field not given
 * keeps its default (empty strings, and true for the flag). onCreate configures the WebView, loads
 * the page, and applies the title, the agreement row and the button texts. Clicks toggle the
 * agreement, cancel, or confirm, and confirm is blocked until the agreement is ticked whenever the
 * row is required.
 */
package com.bralevel.driver.widget;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.bralevel.driver.R;
import com.bralevel.driver.myInterface.OnCancelClickListener;
import com.bralevel.driver.myInterface.OnConfirmClickListener;
import com.bralevel.driver.network.Const;

public class CommonProtocolPop extends CenterPopupView {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Every constructor takes this listener, and confirm calls it without a null check.
     */
    OnConfirmClickListener onConfirmClickListener;

    /**
     * Stays null for the four constructors without a cancel parameter; cancel then only dismisses.
     */
    OnCancelClickListener onCancelClickListener;

    /**
     * A path relative to Const.BASE, which is prepended when the page loads.
     */
    String url = "";
    String title = "";
    /**
     * Empty or blank means the layout's own button text stays.
     */
    String confirmText = "";
    String cancelText = "";
    /**
     * Defaults to true, so constructors without the flag require the agreement before confirm.
     */
    boolean isNeedProtocol = true;

    public CommonProtocolPop(Context context, OnConfirmClickListener onConfirmClickListener, OnCancelClickListener onCancelClickListener, String url, String title) {
        super(context);
        this.onConfirmClickListener = onConfirmClickListener;
        this.onCancelClickListener = onCancelClickListener;
        this.mContext = context;
        this.url = url;
        this.title = title;
    }

    public CommonProtocolPop(Context context, OnConfirmClickListener onConfirmClickListener, OnCancelClickListener onCancelClickListener, String url, String title, String confirmText, String cancelText) {
        super(context);
        this.onConfirmClickListener = onConfirmClickListener;
        this.onCancelClickListener = onCancelClickListener;
        this.mContext = context;
        this.url = url;
        this.title = title;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public CommonProtocolPop(Context context, OnConfirmClickListener onConfirmClickListener, OnCancelClickListener onCancelClickListener, String url, String title, String confirmText, String cancelText, boolean isNeedProtocol) {
        super(context);
        this.onConfirmClickListener = onConfirmClickListener;
        this.onCancelClickListener = onCancelClickListener;
        this.mContext = context;
        this.url = url;
        this.title = title;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.isNeedProtocol = isNeedProtocol;

    }

    public CommonProtocolPop(Context context, OnConfirmClickListener onConfirmClickListener, OnCancelClickListener onCancelClickListener, String url, String title, boolean isNeedProtocol) {
        super(context);
        this.onConfirmClickListener = onConfirmClickListener;
        this.onCancelClickListener = onCancelClickListener;
        this.mContext = context;
        this.url = url;
        this.title = title;
        this.isNeedProtocol = isNeedProtocol;

    }


    public CommonProtocolPop(Context context, OnConfirmClickListener onConfirmClickListener, String url, String title) {
        super(context);
        this.onConfirmClickListener = onConfirmClickListener;
        this.mContext = context;
        this.url = url;
        this.title = title;
    }

    public CommonProtocolPop(Context context, OnConfirmClickListener onConfirmClickListener, String url, String title, String confirmText, String cancelText) {
        super(context);
        this.onConfirmClickListener = onConfirmClickListener;
        this.mContext = context;
        this.url = url;
        this.title = title;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public CommonProtocolPop(Context context, OnConfirmClickListener onConfirmClickListener, String url, String title, String confirmText, String cancelText, boolean isNeedProtocol) {
        super(context);
        this.onConfirmClickListener = onConfirmClickListener;
        this.mContext = context;
        this.url = url;
        this.title = title;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.isNeedProtocol = isNeedProtocol;

    }

    public CommonProtocolPop(Context context, OnConfirmClickListener onConfirmClickListener, String url, String title, boolean isNeedProtocol) {
        super(context);
        this.onConfirmClickListener = onConfirmClickListener;
        this.mContext = context;
        this.url = url;
        this.title = title;
        this.isNeedProtocol = isNeedProtocol;

    }

    /**
     * Stored by every constructor.
     */
    Context mContext;


    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // JavaScript, file access, database and DOM storage are all enabled for the loaded page,
        // and setTextZoom(80) draws its text at 80 percent of the normal size.
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setTextZoom(80);
        webView.loadUrl(Const.BASE + url);
        // isTrimEmpty treats a whitespace-only title such as "  " as empty, so the title view is
        // hidden.
        if (StringUtils.isTrimEmpty(title))
            tvTitle.setVisibility(View.GONE);
        else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (isNeedProtocol){
            llProtocol.setVisibility(VISIBLE);
            // The title is also placed inside the agreement sentence and in the toast shown when
            // confirm is blocked.
            tvDescription.setText("我已阅读并同意《" + title + "》");
        }else {
            llProtocol.setVisibility(GONE);
        }

        // Each button text is replaced only when the given text is not blank.
        if (!StringUtils.isTrimEmpty(confirmText)){
            tvConfirm.setText(confirmText);
        }
        if (!StringUtils.isTrimEmpty(cancelText)){
            tvCancel.setText(cancelText);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_common_protocol;
    }

    @OnClick({R.id.ll_protocol, R.id.tv_confirm,R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_protocol:
                // The whole row is the click target, so a tap anywhere on it flips the flag and
                // swaps the icon.
                isAgree = !isAgree;
                if (isAgree) {
                    ivSelect.setImageResource(R.drawable.icon_check_unselected);
                } else {
                    ivSelect.setImageResource(R.drawable.icon_check_unselect);
                }
                break;
            case R.id.tv_cancel:
                // The cancel listener is optional, but the popup is dismissed either way.
                if (onCancelClickListener!=null)
                onCancelClickListener.onCancel();
                dismiss();
                break;
            case R.id.tv_confirm:
                // With isNeedProtocol false the row is hidden and confirm goes through without the
                // agreement.
                if (!isAgree && isNeedProtocol) {
                    ToastUtils.showShort("请先阅读并同意《" + title + "》");
                    return;
                }
                // The listener runs before dismiss, while the popup is still showing.
                onConfirmClickListener.onConfirm();
                dismiss();
                break;
        }
    }

    /**
     * Defaults to false, so each new popup starts unticked.
     */
    boolean isAgree;
}
