/*
 * Collects the card holder's name, card number, bank and bound phone, checks each in turn and
 * posts them through one of two presenter calls. Picking a card photo uploads it and sends the
 * resulting url for OCR. OCR fills the card number and remembers the recognised bank name, which
 * is handed to the bank-code picker; the picker's result supplies the bank name and id sent with
 * the card. The ordinary add call ends with a toast and closes the screen, while the other call
 * passes the new card's id on.
 */
package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.BankCardOCRBean;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.CheXing;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.presenter.BangKaPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.BangKaView;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.GlideEngine;
import com.bralevel.driver.utils.StringUtil;
import com.bralevel.driver.utils.UploadImageFileUtil;
import com.bralevel.driver.utils.UserUtil;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds a bank card: a photo of it is read by OCR, the branch is picked from the bank codes
 * (SelectBankCodeActivity). A ChengYunTong driver (payment type 7) goes on to open an account
 * with the new card (AuthorizeChengYunTongActivity).
 */
public class BangKaActivity extends ToolBarActivity<BangKaPresenter> implements BangKaView {
    /**
     * Request code matched in onActivityResult to recognise the bank-code picker's reply.
     */
    static final int BANK_CODE = 1;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.et_phone)
    EditText etPhone;
    Own own;
    String token;
    /**
     * Empty until OCR succeeds. It is passed to the bank picker under the name key, so the picker
     * receives an empty name when no photo has been read.
     */
    String ocrBankName = "";
    /**
     * Both are set only from the picker's result, so an empty bankId blocks submission even when
     * OCR recognised a bank name.
     */
    String bankName = "";
    String bankId = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bangka;
    }

    @Override
    protected CharSequence provideTitle() {
        return "添加银行卡";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        UserUtil userUtil = new UserUtil(this);
        own = userUtil.getOwn();
        // Token and profile are read once here and reused by the submit call.
        token = userUtil.getUser().getResult().getToken();
        etName.setText(own.getResult().getDriverName());
    }

    @Override
    public void initListeners() {
    }

    @Override
    public BangKaPresenter createPresenter() {
        return new BangKaPresenter();
    }

    @OnClick(R.id.iv_card)
    public void cardClick() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Single selection with direct return yields one item, so only index 0 is
                        // read.
                        String path = result.get(0).getRealPath();
                        Glide.with(BangKaActivity.this).load(path).into(ivCard);
                        // The image is shown at once, while the OCR request waits for the upload
                        // to return the file's url.
                        UploadImageFileUtil.upload(BangKaActivity.this, path, url -> presenter.getBankCardOCR(url));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @OnClick(R.id.tv_bank)
    public void bankClick() {
        startActivityForResult(new Intent(this, SelectBankCodeActivity.class)
                .putExtra("data", new Bun().putString("name", ocrBankName).ok()), BANK_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier bank choice unchanged.
        if (requestCode == BANK_CODE && resultCode == RESULT_OK) {
            bankName = data.getStringExtra("bankLname");
            bankId = data.getStringExtra("bankCode");
            tvBank.setText(bankName);
        }
    }

    @OnClick(R.id.tv_confirm)
    public void confirmClick() {
        String name = etName.getText().toString().trim();
        String number = etCardNumber.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Checks run in field order and stop at the first empty one, so each tap shows at most one
        // toast.
        if (StringUtil.isEmpty(name)) {
            toast("请输入持卡人姓名");
        } else if (StringUtil.isEmpty(number)) {
            toast("请输入银行卡号");
        } else if (StringUtil.isEmpty(bankId)) {
            toast("请选择开户行");
        } else if (StringUtil.isEmpty(phone)) {
            toast("请输入预留手机号");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("accountOwnerName", name);
            map.put("bankCardNumber", number);
            map.put("bankName", bankName);
            map.put("bankId", bankId);
            map.put("bindingPhone", phone);
            showDialog();
            // Payment type 7 sends the same map to the ChengYunTong add call, whose reply carries
            // the new card's id.
            if (own.getResult().getPaymentType() == 7) {
                presenter.TmsbankCardChengYunTongAdd(token, map);
            } else {
                presenter.TmsbankCardAdd(token, map);
            }
        }
    }

    @Override
    public void chexingSuccess(CheXing cheXing) {
    }

    @Override
    public void getOCRError(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void getOCRSuccess(BankCardOCRBean bankCardOCRBean) {
        dismissDialog();
        // Only the card number field is filled. The recognised bank name is kept aside and not
        // shown until the picker confirms a bank.
        etCardNumber.setText(bankCardOCRBean.result.bankCardNumber);
        ocrBankName = bankCardOCRBean.result.bankName;
    }

    @Override
    public void getBankCardChengYunTongerror(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void getBankCardChengYunTongSuccess(Res<String> res) {
        dismissDialog();
        // The new card's id, res.result, goes under bankCardId, the key
        // AuthorizeChengYunTongActivity reads, and then this screen closes.
        startActivity(AuthorizeChengYunTongActivity.class, new Bun().putString("bankCardId", res.result).ok());
        finish();
    }

    @Override
    public void xzerror(String errorxz) {
        dismissDialog();
        toast(errorxz);
    }

    @Override
    public void xzSuccess(String msg) {
        dismissDialog();
        toast(msg);
        finish();
    }
}
