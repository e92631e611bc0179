package com.bralevel.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.model.XiaoFeiJiLu;
import com.bralevel.driver.presenter.ZhangDanListPresenter;
import com.bralevel.driver.ui.adapter.base.BaseAdapter;

// SKELETON: stands here until its issue writes the adapter.
public class ZhangDanListAdapter extends BaseAdapter<RecyclerView.ViewHolder, XiaoFeiJiLu.ResultBean.RecordsBean, ZhangDanListPresenter> {
    public ZhangDanListAdapter(Context context, ZhangDanListPresenter presenter) {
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
