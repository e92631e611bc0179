/*
 * Shows each branch record's bankLname and bankCode in a single row, with no tap handling of its
 * own.
 */
package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.SelectBankCodeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Bank branches with their codes.
 */
public class SelectBankCodeAdapter extends BaseQuickAdapter<SelectBankCodeBean.ResultBean.RecordsBean, BaseViewHolder> {
    public SelectBankCodeAdapter() {
        // Starts with a null list, which BaseQuickAdapter replaces with an empty one, so rows
        // arrive only through its data setters.
        super(R.layout.item_bank_code, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBankCodeBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_bank_name, item.bankLname).setText(R.id.tv_bank_code, item.bankCode);
    }
}
