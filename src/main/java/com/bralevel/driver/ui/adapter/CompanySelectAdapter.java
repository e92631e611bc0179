package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.bean.AuthorizeChengYunTongBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

// SKELETON: stands here until its issue writes the adapter.
public class CompanySelectAdapter extends BaseQuickAdapter<AuthorizeChengYunTongBean.ResultDTO, BaseViewHolder> {
    public CompanySelectAdapter(List<AuthorizeChengYunTongBean.ResultDTO> data) {
        super(0, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorizeChengYunTongBean.ResultDTO item) {
    }
}
