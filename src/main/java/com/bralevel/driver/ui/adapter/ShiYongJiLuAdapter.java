/*
 * Binds consumption records through the project's BaseAdapter but uses BaseQuickAdapter's
 * BaseViewHolder as the holder type. That lets bindData chain setText by view id instead of
 * keeping view fields, and the presenter is held but never called here.
 */
package com.bralevel.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bralevel.driver.R;
import com.bralevel.driver.model.XiaoFeiJiLu;
import com.bralevel.driver.presenter.ShiYongJiLuPresenter;
import com.bralevel.driver.ui.adapter.base.BaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The oil card's records: what, amount and time.
 */
public class ShiYongJiLuAdapter extends BaseAdapter<BaseViewHolder, XiaoFeiJiLu.ResultBean.RecordsBean, ShiYongJiLuPresenter> {
    public ShiYongJiLuAdapter(Context context, ShiYongJiLuPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_shiyong_jilu;
    }

    @Override
    public BaseViewHolder createVH(ViewGroup parent, int viewType, View view) {
        // No lookups happen here; BaseViewHolder finds each view by id the first time setText asks
        // for it.
        return new BaseViewHolder(view);
    }

    @Override
    public void bindData(BaseViewHolder vh, int position) {
        XiaoFeiJiLu.ResultBean.RecordsBean item = data.get(position);
        // remark, money and createTime are shown as the server sends them, with no sign, colour or
        // currency added.
        vh.setText(R.id.tv_remarks, item.remark)
                .setText(R.id.tv_amount, item.money)
                .setText(R.id.tv_time, item.createTime);
    }
}
