/*
 * Shows one row for each signed agreement, with its name, number and creation time.
 */
package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.R;
import com.bralevel.driver.model.DangAn;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Signed e-agreements: name, number and time.
 */
public class DangAnAdapter extends BaseQuickAdapter<DangAn.ResultBean.RecordsBean, BaseViewHolder> {
    public DangAnAdapter() {
        super(R.layout.item_dangan);
    }

    @Override
    protected void convert(BaseViewHolder helper, DangAn.ResultBean.RecordsBean item) {
        // The number is prefixed with "协议编号：" (agreement number), while name and time are shown as
        // they arrive.
        helper.setText(R.id.tv_name, item.agreementName)
                .setText(R.id.tv_number, "协议编号：" + item.agreementNumber)
                .setText(R.id.tv_time, item.createTime);
    }
}
