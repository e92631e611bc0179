package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.bean.AccountBalanceChengYunTongBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

// SKELETON: stands here until its issue writes the adapter.
public class AccountBalanceChengYunTongAdapter extends BaseQuickAdapter<AccountBalanceChengYunTongBean.ResultDTO, BaseViewHolder> {
    public AccountBalanceChengYunTongAdapter() {
        super(0, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBalanceChengYunTongBean.ResultDTO item) {
    }
}
