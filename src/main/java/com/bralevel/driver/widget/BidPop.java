/*
 * Shows a popup for entering a bid amount that may only be submitted after the agreement checkbox
 * is ticked. onCreate builds the agreement sentence, whose contract title opens AgreementActivity,
 * and shows the unit passed to the constructor. On confirm the input is checked in order
 * (agreement, empty text, then zero or unparsable text), and only after all checks pass is the raw
 * text handed to the BidClickListener and the popup dismissed. The agreement state lives only in
 * isAgree, which starts false for each new popup.
 */
package com.bralevel.driver.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.bralevel.driver.R;
import com.bralevel.driver.myInterface.BidClickListener;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.ui.activity.AgreementActivity;

public class BidPop extends CenterPopupView {

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * Receives the amount as typed, as a String, and never the parsed number.
     */
    BidClickListener bidClickListener;

    Context mContext;
    /**
     * Shown unchanged in tvUnit next to the input.
     */
    String unit;

    public BidPop(Context context, BidClickListener bidClickListener, String unit) {
        super(context);
        this.bidClickListener = bidClickListener;
        this.mContext = context;
        this.unit = unit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // SpanUtils applies setForegroundColor and setClickSpan to the segment appended last, so
        // only the bracketed contract title is colored and clickable, and the leading word stays
        // plain.
        tvContent.setText(SpanUtils.with(tvContent).
                append("同意").
                append("《货物委托合同》").
                setForegroundColor(mContext.getResources().getColor(R.color.theme_color)).
                setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        //去除超链接的下划线
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        // AgreementActivity receives a Bundle stored under the "Message" extra,
                        // with the "title" and "urlname" keys.
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(mContext, AgreementActivity.class);
                        bundle.putString("title", "货物委托合同");
                        bundle.putString("urlname", Const.BASE + "/big/screen/agreement?agreementCode=entrustAgreement");
                        intent.putExtra("Message", bundle);
                        mContext.startActivity(intent);

                    }
                }).
                create());
        // Set after ButterKnife.bind, because tvUnit is null before binding.
        tvUnit.setText(unit);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bid;
    }

    @OnClick({R.id.tv_confirm, R.id.iv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select:
                // The image only mirrors the flag; confirm reads isAgree, never the image.
                isAgree = !isAgree;
                if (isAgree) {
                    ivSelect.setImageResource(R.drawable.checkbox_selected);
                } else {
                    ivSelect.setImageResource(R.drawable.checkbox_unselect);
                }
                break;
            case R.id.tv_confirm:
                // Agreement is checked before the amount, so an empty amount with the box unticked
                // shows the agreement message.
                if (!isAgree) {
                    ToastUtils.showShort("请先同意《货物委托合同》");
                    return;
                }
                if (StringUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.showShort("请输入竞价金额");
                    return;
                }
                // Inputs such as "0" or "0.00" both parse to zero and, like a lone ".", are
                // rejected like empty input.
                try {
                    // Only a value equal to zero is rejected here; any other number that parses,
                    // for example "3.5", passes.
                    if(Double.parseDouble(etContent.getText().toString()) == 0){
                        ToastUtils.showShort("请输入竞价金额");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入竞价金额");
                    return;
                }
                // The original text is passed rather than the double, so a value like "08" reaches
                // the listener as typed.
                bidClickListener.onConfirm(etContent.getText().toString());
                dismiss();
        }
    }

    /**
     * Defaults to false, so every new popup starts with the box unticked.
     */
    boolean isAgree;
}
