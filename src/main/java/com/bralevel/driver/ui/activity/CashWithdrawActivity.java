/*
 * Lets the driver withdraw money to a bank card. initThings decides where the money comes from: a
 * "data" bundle supplies a company account's balance and sysOrgCode; otherwise the balance comes
 * from the stored driver info and sysOrgCode stays null. It then asks the presenter for the cards.
 * getYinHangKaSuccess fills the spinner in the same order as cards, and confirmClick checks the
 * amount against balance before sending. The dialog shown for a request is closed by either tixian
 * callback.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.YinHangKaLieBiao;
import com.bralevel.driver.presenter.CashWithdrawPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.CashWithdrawView;
import com.bralevel.driver.utils.StringUtil;
import com.bralevel.driver.utils.UserUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Withdrawal to one of the driver's bank cards: from the wallet (no extras, the balance of the
 * stored driver info) or from one company's ChengYunTong account (data{companyName, AccountAmount,
 * sysOrgCode}).
 */
public class CashWithdrawActivity extends ToolBarActivity<CashWithdrawPresenter> implements CashWithdrawView {
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.sp_card)
    Spinner spCard;
    @BindView(R.id.et_money)
    EditText etMoney;
    /**
     * The available amount as text; confirmClick compares the typed amount with it as a
     * BigDecimal.
     */
    String balance;
    /**
     * Sent as it is with the withdrawal; it is null when the money comes from the wallet.
     */
    String sysOrgCode;
    /**
     * Starts empty, so confirmClick refuses until a list with at least one card has arrived.
     */
    List<YinHangKaLieBiao.ResultBean.RecordsBean> cards = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cash_withdraw;
    }

    @Override
    protected CharSequence provideTitle() {
        return "提现";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            sysOrgCode = bundle.getString("sysOrgCode");
            balance = bundle.getString("AccountAmount");
            tvCompanyName.setText(bundle.getString("companyName"));
        } else {
            balance = String.valueOf(new UserUtil(this).getOwn().getResult().getAccountBalance());
            tvCompanyName.setText("钱包");
        }
        tvBalance.setText(balance);
        presenter.getData();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public CashWithdrawPresenter createPresenter() {
        return new CashWithdrawPresenter();
    }

    @OnClick(R.id.tv_confirm)
    public void confirmClick() {
        String money = etMoney.getText().toString().trim();
        // The checks run in order: a card, then an amount, then the amount against balance.
        if (cards.isEmpty()) {
            toast("请先绑定银行卡");
        } else if (StringUtil.isEmpty(money)) {
            toast("请输入提现金额");
        } else if (new BigDecimal(money).compareTo(new BigDecimal(balance)) > 0) {
            toast("提现金额不能大于可提现余额");
        } else {
            Map<String, Object> map = new HashMap<>();
            // The spinner position is used as an index into cards because both share the same
            // order.
            map.put("bankCardId", cards.get(spCard.getSelectedItemPosition()).id);
            map.put("money", money);
            map.put("sysOrgCode", sysOrgCode);
            showDialog();
            presenter.TiXian(map);
        }
    }

    @Override
    public void getYinHangKaSuccess(YinHangKaLieBiao m) {
        cards = m.result.records;
        List<String> names = new ArrayList<>();
        for (YinHangKaLieBiao.ResultBean.RecordsBean card : cards) {
            names.add(card.bankName + " " + card.bankCardNumber);
        }
        spCard.setAdapter(new ArrayAdapter<>(this, R.layout.row_spn_dropdown, names));
        // If several cards are marked default, the last one stays selected; if none is, the
        // spinner keeps its first entry.
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).isDefault == 1) {
                spCard.setSelection(i);
            }
        }
    }

    @Override
    public void getYinHangKaError(String msg) {
        toast(msg);
    }

    @Override
    public void tixianSuccess(String msg) {
        dismissDialog();
        toast(msg);
        // The screen closes after a withdrawal succeeds.
        finish();
    }

    @Override
    public void tixianerror(String msg) {
        dismissDialog();
        toast(msg);
    }
}
