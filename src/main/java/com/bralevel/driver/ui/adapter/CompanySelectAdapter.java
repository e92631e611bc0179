/*
 * Shows one row for each platform company, with only its name, for the company picker.
 */
package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.AuthorizeChengYunTongBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The platform companies offered in CompanySelectSpinnerPopup.
 */
public class CompanySelectAdapter extends BaseQuickAdapter<AuthorizeChengYunTongBean.ResultDTO, BaseViewHolder> {
    public CompanySelectAdapter(List<AuthorizeChengYunTongBean.ResultDTO> data) {
        super(R.layout.item_company_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorizeChengYunTongBean.ResultDTO item) {
        // Only the company name is shown; the rest of the record stays in the data for whoever
        // handles the pick.
        helper.setText(R.id.tv_company_name, item.platformCompanyName);
    }
}
