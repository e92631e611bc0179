/*
 * Takes a recharge amount and either asks the presenter for an online recharge or opens the
 * offline transfer screen with that amount. The amount is only checked for being empty and is
 * passed on as the typed text. The online path shows a progress dialog, and each presenter
 * callback dismisses it before showing its message.
 */
package com.bralevel.driver.ui.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.ChongZhi;
import com.bralevel.driver.presenter.RechargePresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.RechargeView;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.StringUtil;
import com.bralevel.driver.utils.UserUtil;

/**
 * Recharge of the wallet: an Alipay order, or an offline transfer (PersonalRechargeActivity, which
 * closes this screen when the transfer is submitted).
 */
public class RechargeiActivity extends ToolBarActivity<RechargePresenter> implements RechargeView {
    @BindView(R.id.et_money)
    EditText etMoney;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected CharSequence provideTitle() {
        return "充值";
    }

    @Override
    public void initListeners() {
    }

    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter();
    }

    @OnClick(R.id.tv_zhifubao)
    public void zhifubaoClick() {
        String money = etMoney.getText().toString().trim();
        if (StringUtil.isEmpty(money)) {
            toast("请输入充值金额");
            return;
        }
        // The dialog stays up until successChongZhi or errorChongZhi dismisses it.
        showDialog();
        presenter.ChongZhi(new UserUtil(this).getUser().getResult().getToken(), money);
    }

    @OnClick(R.id.tv_xianxia)
    public void xianxiaClick() {
        String money = etMoney.getText().toString().trim();
        if (StringUtil.isEmpty(money)) {
            toast("请输入充值金额");
            return;
        }
        // The amount goes under "num", with type "0", in the bundle built by Bun.
        startActivity(PersonalRechargeActivity.class, new Bun().putString("num", money).putString("type", "0").ok());
    }

    @Override
    public void successChongZhi(ChongZhi chongzhi) {
        dismissDialog();
        // Only the server's message is shown, and the screen stays open.
        toast(chongzhi.message);
    }

    @Override
    public void errorChongZhi(String str) {
        dismissDialog();
        toast(str);
    }
}
