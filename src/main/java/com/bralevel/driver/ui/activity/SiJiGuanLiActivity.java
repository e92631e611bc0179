/*
 * Lists the fleet's drivers page by page through the presenter, tagging each request 1 for a
 * search, 2 for pull-to-refresh and 3 for the next page. Every reply ends in show, which replaces
 * the list while page is 1 and appends otherwise. show also sets more when the page came back
 * full, so the scroll listener asks for another page only after a full one. Each resume reruns the
 * search from page 1, so returning from the add or edit screen shows current data.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.ChangYongSiJi;
import com.bralevel.driver.network.Const;
import com.bralevel.driver.presenter.SiJiGuanLiPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.SiJiAdapter;
import com.bralevel.driver.ui.view.ReView;
import com.bralevel.driver.utils.Bun;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The fleet's drivers (司机管理): search by name or phone, pull to refresh, the next page at the
 * end of the list; the action adds a driver, a row opens the driver's details.
 */
public class SiJiGuanLiActivity extends ToolBarActivity<SiJiGuanLiPresenter> implements ReView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    SiJiAdapter<SiJiGuanLiPresenter> adapter;
    /**
     * 1-based page of the last request; show reads it to choose between replacing and appending,
     * so it must be updated before the request goes out.
     */
    int page = 1;
    /**
     * Page size sent with every request, and also the threshold at which show assumes more rows
     * may follow.
     */
    int count = 10;
    /**
     * True only after a full page arrived; it is cleared as soon as the next page is requested, so
     * reaching the bottom fires one request per page.
     */
    boolean more;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_guanli;
    }

    @Override
    protected CharSequence provideTitle() {
        return "司机管理";
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        startActivity(XinZengSijiActivity.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("新增");
        adapter = new SiJiAdapter<>(this, presenter, new String[]{"已移除", ""});
        // A row opens the same add screen in edit mode by passing that row's driverId.
        adapter.setOnItemClickListener((view, position, driver) ->
                startActivity(XinZengSijiActivity.class, new Bun().putString("driverId", driver.driverId).ok()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) turns false once the list cannot move further down, that
                // is, when the last row is in view.
                if (more && !recyclerView.canScrollVertically(1)) {
                    // Cleared before the request so the further scroll events that arrive while it
                    // loads do not request the same page again.
                    more = false;
                    // page is incremented before the call, so show sees page 2 or more and
                    // appends.
                    presenter.getData(++page, count, search(), 3);
                }
            }
        });
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refresh -> {
            // Resetting page to 1 makes show replace the list instead of appending to it.
            page = 1;
            presenter.getData(page, count, search(), 2);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1 with whatever search text is in the box.
        tvSearchClick();
    }

    @OnClick(R.id.tv_search)
    public void tvSearchClick() {
        page = 1;
        presenter.getData(page, count, search(), 1);
    }

    private String search() {
        // Trimmed box text; an empty box sends an empty string.
        return etSearch.getText().toString().trim();
    }

    @Override
    public SiJiGuanLiPresenter createPresenter() {
        return new SiJiGuanLiPresenter();
    }

    @Override
    public void success(String json) {
        show(json);
    }

    @Override
    public void refresh(String json) {
        // The spinner is stopped before parsing, so it also stops when the reply's code is an
        // error.
        refreshLayout.finishRefresh();
        show(json);
    }

    @Override
    public void loadMore(String json) {
        show(json);
    }

    @Override
    public void failed(String message) {
        toast(message);
    }

    /** Shows a page of the reply: the first replaces the list, a later one is appended. */
    private void show(String json) {
        ChangYongSiJi m = GsonUtils.fromJson(json, ChangYongSiJi.class);
        if (m.code != Const.OK) {
            toast(m.message);
            return;
        }
        // After a search or a refresh, page is still 1, so their reply replaces the list.
        if (page == 1) {
            adapter.data.clear();
        }
        adapter.data.addAll(m.result.records);
        adapter.notifyDataSetChanged();
        // With count 10, a reply of 10 records leaves more true, while 4 records set it false and
        // stop further loads.
        more = m.result.records.size() >= count;
    }
}
