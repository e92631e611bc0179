/*
 * Lists the driver's vehicles in pages from one of two sources. With an empty search box,
 * CheLiangGuanLiPresenter fills the list through the RecyclerViewActivity base. With text in the
 * box, BindCarPresenter runs a plate search, and its JSON answers arrive in success().
 * tvSearchClick() restarts at page 1, and it runs on every resume, every pull-to-refresh and every
 * successful delete. BindCarPresenter is attached in initThings and detached in onDestroy, so it
 * lives alongside the activity.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.model.CheLiangBiao;
import com.bralevel.driver.presenter.BindCarPresenter;
import com.bralevel.driver.presenter.CheLiangGuanLiPresenter;
import com.bralevel.driver.ui.activity.base.RecyclerViewActivity;
import com.bralevel.driver.ui.adapter.CheLiangGuanLiAdapter;
import com.bralevel.driver.ui.view.CheLiangGuanLiView;
import com.bralevel.driver.ui.view.ReView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * The driver's vehicles (车辆管理): search by plate, delete; the action adds one, a row opens its
 * details.
 */
public class CheLiangGuanLiActivity extends RecyclerViewActivity<CheLiangGuanLiPresenter, CheLiangGuanLiAdapter, CheLiangBiao.ResultBean.RecordsBean> implements CheLiangGuanLiView, ReView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Second presenter, used only for plate searches and their later pages.
     */
    BindCarPresenter bindCarPresenter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_guanli;
    }

    @Override
    protected CharSequence provideTitle() {
        return "车辆管理";
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        startActivity(XinZengCheLiangActivity.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // tvAction is the base toolbar's action button. Its label matches action(), which opens
        // XinZengCheLiangActivity.
        tvAction.setText("新增");
        bindCarPresenter = new BindCarPresenter();
        bindCarPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so the presenter lets go of this view before the base
        // teardown runs.
        bindCarPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume makes a vehicle added or edited on another screen show on
        // return. It also covers the first display, since onResume follows creation.
        tvSearchClick();
    }

    /** An empty search lists every vehicle page by page. */
    @OnClick(R.id.tv_search)
    public void tvSearchClick() {
        // The page is reset before either branch, so both the plain list and a search restart from
        // the first page.
        page = 1;
        String search = etSearch.getText().toString().trim();
        if (StringUtils.isEmpty(search)) {
            // page, count and filter come from the base list screen.
            presenter.getData(page, count, filter, "", "", "", "", "", "");
        } else {
            bindCarPresenter.getData(page, count, search, 1);
        }
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refresh -> {
            // The spinner is closed at once, so the list updates later, when the reload's answer
            // arrives.
            refresh.finishRefresh();
            tvSearchClick();
        });
    }

    @Override
    public CheLiangGuanLiPresenter createPresenter() {
        return new CheLiangGuanLiPresenter();
    }

    @Override
    protected CheLiangGuanLiAdapter provideAdapter() {
        return new CheLiangGuanLiAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onItemClick(View view, int position, CheLiangBiao.ResultBean.RecordsBean recordsBean) {
        Bundle data = new Bundle();
        // The details screen gets the vehicle id and its audit status.
        data.putString("id", recordsBean.id);
        data.putInt("auditStatus", recordsBean.auditStatus);
        startActivity(VehicleDetailActivity.class, data);
    }

    @Override
    public void getCheLiangGuanLiSuccess(CheLiangBiao m) {
        show(m.result.records);
    }

    /** While a search text is shown, the next page of the search comes from BindCarPresenter. */
    @Override
    public void loadMore() {
        String search = etSearch.getText().toString().trim();
        if (StringUtils.isEmpty(search)) {
            super.loadMore();
        } else {
            // noMore() is called before the request. success() then decides afresh, from the size
            // of the returned page, whether more pages remain.
            noMore();
            // The pre-increment moves to the next page before the request; for example, after page
            // 1 this asks for page 2.
            bindCarPresenter.getData(++page, count, search, 3);
        }
    }

    /** A search's page: there is more only while a full page came back, as with the plain list. */
    @Override
    public void success(String json) {
        List<CheLiangBiao.ResultBean.RecordsBean> records = GsonUtils.fromJson(json, CheLiangBiao.class).result.records;
        show(records);
        // Example: with count 10, a page of 7 rows ends the list. A page of exactly 10 leaves
        // load-more on, even if nothing follows.
        if (records.size() < count) {
            noMore();
        } else {
            hasMore();
        }
    }

    @Override
    public void refresh(String json) {
    }

    @Override
    public void loadMore(String json) {
        // Later pages of a search take the same path as the first one.
        success(json);
    }

    @Override
    public void failed(String message) {
    }

    @Override
    public void getCheLiangGuanLierror(String msg) {
        toast(msg);
    }

    @Override
    public void getCheLiangGuanLiDeleteSuccess(String msg) {
        toast(msg);
        // After a delete, the list reloads from page 1 with whatever search text is in the box.
        tvSearchClick();
    }
}
