/*
 * Lists the oil card's records in a vertical list, built on the shared list activity that supplies
 * page, count, filter and show. initThings sends the request as soon as the screen is set up.
 * ShiYongJiLuSuccess passes the returned records to show, while Errorsy only shows the message.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;
import com.bralevel.driver.model.XiaoFeiJiLu;
import com.bralevel.driver.presenter.ShiYongJiLuPresenter;
import com.bralevel.driver.ui.activity.base.RecyclerViewActivity;
import com.bralevel.driver.ui.adapter.ShiYongJiLuAdapter;
import com.bralevel.driver.ui.view.ShiYongJiLuView;

/**
 * The oil card's use records, page by page.
 */
public class ShiYongJiLuActivity extends RecyclerViewActivity<ShiYongJiLuPresenter, ShiYongJiLuAdapter, XiaoFeiJiLu.ResultBean.RecordsBean> implements ShiYongJiLuView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shiyong_jilu;
    }

    @Override
    protected CharSequence provideTitle() {
        return "油卡使用记录";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Uses the base class's current page, count and filter, and sends the six remaining query
        // arguments as empty strings.
        presenter.getData(page, count, filter, "", "", "", "", "", "");
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected ShiYongJiLuAdapter provideAdapter() {
        // The adapter is given the presenter as well as the context.
        return new ShiYongJiLuAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public ShiYongJiLuPresenter createPresenter() {
        return new ShiYongJiLuPresenter();
    }

    /**
     * Taps on a record do nothing.
     */
    @Override
    public void onItemClick(View view, int position, XiaoFeiJiLu.ResultBean.RecordsBean item) {
    }

    @Override
    public void ShiYongJiLuSuccess(XiaoFeiJiLu xiaoFeiJiLu) {
        // show receives only the records list from the response's result.
        show(xiaoFeiJiLu.result.records);
    }

    @Override
    public void Errorsy(String msg) {
        toast(msg);
    }
}
