/*
 * Shows one row for each platform company, with the driver's balance or a not-opened label.
 */
package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.AccountBalanceChengYunTongBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The driver's ChengYunTong account with each platform company and its balance.
 */
public class AccountBalanceChengYunTongAdapter extends BaseQuickAdapter<AccountBalanceChengYunTongBean.ResultDTO, BaseViewHolder> {
    public AccountBalanceChengYunTongAdapter() {
        // Starts with no data; rows arrive through the adapter's data-setting calls.
        super(R.layout.item_account_balance_chengyuntong, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBalanceChengYunTongBean.ResultDTO item) {
        // Only accountStatus 1 shows the balance as "￥" plus the value; any other status shows
        // "未开户" (no account).
        helper.setText(R.id.tv_company_name, item.platformCompanyName)
                .setText(R.id.tv_balance, item.accountStatus == 1 ? "￥" + item.banlance : "未开户");
    }
}
