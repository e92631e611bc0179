/*
 * Lists fleet records in one of two modes chosen by adapter.joined; the tv_newsiji button flips
 * the flag, relabels itself and reloads from page 1. load calls presenter.YiJiaCheDui when joined
 * and presenter.getData otherwise, and loadMore follows the same split, leaving the not-joined
 * case to RecyclerViewActivity. Replies arrive through getBeiYaoJiLuSuccess, which passes the
 * records to show, and a successful shenqingchedui reply reloads the current mode.
 */
package com.bralevel.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.BeiYaoJiLu;
import com.bralevel.driver.presenter.JiaRuCheDuiPresenter;
import com.bralevel.driver.ui.activity.base.RecyclerViewActivity;
import com.bralevel.driver.ui.adapter.JiaRuCheDuiAdapter;
import com.bralevel.driver.ui.view.JiaRuCheDuiView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Joining a fleet (加入车队): the fleets' invitations, to agree to, refuse or ignore; the button
 * below switches to the fleets joined, which can be left.
 */
public class JiaRuCheDuiActivity extends RecyclerViewActivity<JiaRuCheDuiPresenter, JiaRuCheDuiAdapter, BeiYaoJiLu.ResultBean.RecordsBean> implements JiaRuCheDuiView {
    @BindView(R.id.tv_newsiji)
    TextView tv_newsiji;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_jiaruchedui;
    }

    @Override
    protected CharSequence provideTitle() {
        return "加入车队";
    }

    @Override
    public void initListeners() {
        // The spinner closes at once, before the request is made, so it does not wait for the
        // data.
        refreshLayout.setOnRefreshListener(refresh -> {
            refresh.finishRefresh();
            load();
        });
        // This is the label tv_newsiji() gives the not-joined mode.
        tv_newsiji.setText("已加入的车队");
        load();
    }

    /** Switches between the invitations and the fleets joined. */
    @OnClick(R.id.tv_newsiji)
    public void tv_newsiji() {
        adapter.joined = !adapter.joined;
        // The label names the mode a tap would switch to, not the one on screen: while joined it
        // reads 车队邀请.
        tv_newsiji.setText(adapter.joined ? "车队邀请" : "已加入的车队");
        load();
    }

    private void load() {
        page = 1;
        if (adapter.joined) {
            // The six empty strings are passed unchanged in both branches.
            presenter.YiJiaCheDui(page, count, filter, "", "", "", "", "", "");
        } else {
            presenter.getData(page, count, filter, "", "", "", "", "", "");
        }
    }

    @Override
    public void loadMore() {
        if (adapter.joined) {
            // noMore comes first so no further scroll event starts another page while this one
            // loads; the prefix ++ raises page before the call, so from page 1 it asks for page 2
            // and page stays 2.
            noMore();
            presenter.YiJiaCheDui(++page, count, filter, "", "", "", "", "", "");
        } else {
            super.loadMore();
        }
    }

    @Override
    public JiaRuCheDuiPresenter createPresenter() {
        return new JiaRuCheDuiPresenter();
    }

    @Override
    protected JiaRuCheDuiAdapter provideAdapter() {
        return new JiaRuCheDuiAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Row taps are ignored here.
     */
    @Override
    public void onItemClick(View view, int position, BeiYaoJiLu.ResultBean.RecordsBean recordsBean) {
    }

    @Override
    public void getBeiYaoJiLuSuccess(BeiYaoJiLu m) {
        show(m.result.records);
    }

    @Override
    public void getBeiYaoJiLuError(String msg) {
        toast(msg);
    }

    @Override
    public void getChangyongsijiDeleteSuccess(String msg) {
        // Only a message is shown; the list is not reloaded.
        toast(msg);
    }

    @Override
    public void shenqingcheduisuccess(String shenqingcheduisuccess) {
        toast(shenqingcheduisuccess);
        load();
    }

    @Override
    public void shenqingcheduierror(String errorsqcd) {
        toast(errorsqcd);
    }
}
