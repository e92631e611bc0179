/*
 * Shows the oil card's balance, fetches a payment code on request, and transfers part of the
 * balance to another driver by phone number. initThings reads the balance once from stored
 * own-user data, and the screen keeps its own copy. A transfer checks against that copy and
 * remembers its amount in transferred. zhuanRangSuccess subtracts that amount, so the shown
 * balance updates without a reload. The title action opens ShiYongJiLuActivity.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.ErWeiMa;
import com.bralevel.driver.presenter.ShiYongYouKaPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.ShiYongYouKaView;
import com.bralevel.driver.utils.StringUtil;
import com.bralevel.driver.utils.UserUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * The oil card: its balance, a payment code for the gas station, and transferring oil fees to
 * another driver; the title bar opens the card's records.
 */
public class ShiYongYouKaActivity extends ToolBarActivity<ShiYongYouKaPresenter> implements ShiYongYouKaView {
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_amount)
    EditText etAmount;

    /**
     * Local copy of the stored balance; it changes only in zhuanRangSuccess.
     */
    private BigDecimal balance;
    /**
     * Holds the amount of the last transfer sent, which zhuanRangSuccess reads back.
     */
    private BigDecimal transferred;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shiyong_youka;
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的油卡";
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        super.action();
        startActivity(ShiYongJiLuActivity.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("使用记录");
        // The balance comes from data stored on the device, not from a fresh request.
        balance = new UserUtil(this).getOwn().getResult().getOilCardBalance();
        tvBalance.setText(balance + "");
    }

    @Override
    public void initListeners() {
    }

    @Override
    public ShiYongYouKaPresenter createPresenter() {
        return new ShiYongYouKaPresenter();
    }

    @OnClick(R.id.tv_get_code)
    public void getCodeClick() {
        // The code comes back through ewmSuccess and is shown as text in tvCode.
        presenter.OilErWeiMa(new UserUtil(this).getUser().getResult().getToken());
    }

    @OnClick(R.id.tv_transfer)
    public void transferClick() {
        String phone = etPhone.getText().toString().trim();
        String amount = etAmount.getText().toString().trim();
        // An amount must be digits with at most two decimals: "12.5" parses, while "12.345", ".5"
        // or "" become zero and are rejected below.
        BigDecimal money = amount.matches("\\d+(\\.\\d{1,2})?") ? new BigDecimal(amount) : BigDecimal.ZERO;
        // The checks run in order, so only the first problem is reported: a missing phone, then a
        // non-positive amount, then an amount above the balance.
        if (StringUtil.isEmpty(phone)) {
            toast("请输入收款司机手机号");
        } else if (money.signum() <= 0) {
            toast("请输入正确的转让金额");
        } else if (money.compareTo(balance) > 0) {
            toast("油卡余额不足");
        } else {
            transferred = money;
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            // The trimmed text is sent rather than the parsed number, so "30.50" goes out as
            // typed.
            map.put("amount", amount);
            presenter.OilZhuanRang(map);
        }
    }

    @Override
    public void ewmSuccess(ErWeiMa erWeiMa) {
        tvCode.setText(erWeiMa.result);
    }

    @Override
    public void ewmError(String msg) {
        toast(msg);
    }

    @Override
    public void zhuanRangSuccess(String msg) {
        toast(msg);
        // For example, a balance of 100.00 minus 30.5 gives 69.50, which is shown. The phone field
        // is kept for another transfer.
        balance = balance.subtract(transferred);
        tvBalance.setText(balance + "");
        etAmount.setText("");
    }
}
