package com.bralevel.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.bean.ChangYongSiJi;
import com.bralevel.driver.presenter.XuanZeSiJiPresenter;
import com.bralevel.driver.ui.adapter.base.BaseAdapter;

// SKELETON: stands here until its issue writes the adapter.
public class CheDuiAdapter extends BaseAdapter<RecyclerView.ViewHolder, ChangYongSiJi.ResultBean.RecordsBean, XuanZeSiJiPresenter> {
    public CheDuiAdapter(Context context, XuanZeSiJiPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public int provideItemLayoutId() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createVH(ViewGroup parent, int viewType, View view) {
        return null;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder vh, int position) {
    }
}
