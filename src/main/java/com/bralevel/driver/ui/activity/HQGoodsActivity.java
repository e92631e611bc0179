/*
 * Shows a paged cargo list in a RecyclerView under a SmartRefreshLayout. Pull-to-refresh resets
 * page to 1 and asks the presenter for it, and onResume triggers the same path through
 * autoRefresh. Scrolling to the bottom while more is set calls loadMore for the next page. Results
 * come back through gethyzxSuccess, which replaces the list on page 1 and appends on later pages;
 * after a successful order reply the list is refreshed again.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralevel.driver.R;
import com.bralevel.driver.model.HuoYunZhongXin;
import com.bralevel.driver.model.ZhiFuDingJin;
import com.bralevel.driver.presenter.HQGoodsPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.HQGoodsAdapter;
import com.bralevel.driver.ui.view.HQGoodsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 专属货源: the cargo offered to this driver alone, page by page; reloaded each time it shows.
 */
public class HQGoodsActivity extends ToolBarActivity<HQGoodsPresenter> implements HQGoodsView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    HQGoodsAdapter adapter;
    /**
     * Page index starting at 1: reset to 1 on refresh and incremented by loadMore; count is the
     * page size sent with it.
     */
    int page = 1;
    int count = 10;
    /**
     * Set by hasMore and cleared by noMore and loadMore; the scroll listener loads a page only
     * while it is true.
     */
    boolean more;
    /**
     * Sent with every request; nothing in this class puts entries in it, so it stays empty.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_hq_goods;
    }

    @Override
    protected CharSequence provideTitle() {
        return "专属货源";
    }

    @Override
    public HQGoodsPresenter createPresenter() {
        return new HQGoodsPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        adapter = new HQGoodsAdapter(this, presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) turns false once the list can't scroll further down, that
                // is, once the last row is on screen.
                if (more && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refresh -> {
            page = 1;
            presenter.getData(page, count, map);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener above, so the list reloads from page 1 each time
        // the screen comes back to the front.
        refreshLayout.autoRefresh();
    }

    @Override
    public void gethyzxSuccess(HuoYunZhongXin m) {
        // Page 1 replaces the list and later pages append: after one loadMore, page is 2 and its
        // records go below the first ten.
        if (page == 1) {
            adapter.data.clear();
        }
        adapter.data.addAll(m.getResult().getRecords());
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    @Override
    public void gethyzxerror(String errorhyzx) {
        refreshLayout.finishRefresh();
        toast(errorhyzx);
    }

    @Override
    public void getOrderSuccess(ZhiFuDingJin order) {
        toast(order.message);
        refreshLayout.autoRefresh();
    }

    @Override
    public void getOrderFailed(String msg) {
        toast(msg);
    }

    @Override
    public void loadMore() {
        // Cleared before the request so further scroll events at the bottom don't ask for another
        // page while this one is loading.
        more = false;
        page++;
        presenter.getData(page, count, map);
    }

    @Override
    public void noMore() {
        more = false;
    }

    @Override
    public void hasMore() {
        more = true;
    }
}
