/*
 * Searches bank branches by the text of the search field and lists them 20 to a page. It supports
 * pull-to-refresh and loads the next page when the list is scrolled to its end. Each presenter
 * request passes a mode: 0 for a search, 1 for the next page, 2 for a refresh. Search and refresh
 * results replace the list, while a next page is appended. show() ends the refresh animation and
 * sets more, which gates the next-page load. Tapping a branch returns its name and code as the
 * result and closes the screen.
 */
package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.SelectBankCodeBean;
import com.bralevel.driver.presenter.SelectBankCodePresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.SelectBankCodeAdapter;
import com.bralevel.driver.ui.view.SelectBankCodeView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Bank branches searched by name, page by page; the one tapped is returned (bankLname, bankCode).
 * data{name} is the first search.
 */
public class SelectBankCodeActivity extends ToolBarActivity<SelectBankCodePresenter> implements SelectBankCodeView {
    /**
     * Page size; a page shorter than this marks the last one.
     */
    static final int COUNT = 20;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    SelectBankCodeAdapter adapter;
    int page = 1;
    /**
     * True only while the last page received was full; it is cleared before each next-page
     * request, so scrolling at the bottom asks only once.
     */
    boolean more;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_bank_code;
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择开户行";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectBankCodeAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // The starting intent must carry a "data" bundle; its name pre-fills the search and drives
        // the first request.
        etSearch.setText(getIntent().getBundleExtra("data").getString("name"));
        presenter.getData(page, COUNT, name(), 0);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refresh -> {
            // A refresh restarts at page 1 with the current search text.
            page = 1;
            presenter.getData(page, COUNT, name(), 2);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false when the list is at its bottom. With 20 rows on
                // page 1, more is true, so the first scroll to the end asks for page 2 and clears
                // more until that page arrives.
                if (more && !recyclerView.canScrollVertically(1)) {
                    more = false;
                    // page is raised before the call, so page 2 is requested after page 1.
                    presenter.getData(++page, COUNT, name(), 1);
                }
            }
        });
        adapter.setOnItemClickListener((BaseQuickAdapter a, View view, int position) -> {
            SelectBankCodeBean.ResultBean.RecordsBean bank = adapter.getItem(position);
            setResult(RESULT_OK, new Intent().putExtra("bankLname", bank.bankLname).putExtra("bankCode", bank.bankCode));
            finish();
        });
    }

    @Override
    public SelectBankCodePresenter createPresenter() {
        return new SelectBankCodePresenter();
    }

    @OnClick(R.id.tv_search)
    public void searchClick() {
        // A new search starts again at page 1.
        page = 1;
        presenter.getData(page, COUNT, name(), 0);
    }

    private String name() {
        return etSearch.getText().toString().trim();
    }

    @Override
    public void getDataSuccess(SelectBankCodeBean bean) {
        show(bean.result.records);
        adapter.setNewData(bean.result.records);
    }

    @Override
    public void getDataError(String msg) {
        refreshLayout.finishRefresh();
        toast(msg);
    }

    @Override
    public void getDataLoadMore(SelectBankCodeBean bean) {
        show(bean.result.records);
        // The next page is appended to the adapter's own list instead of replacing it.
        adapter.getData().addAll(bean.result.records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataRefresh(SelectBankCodeBean bean) {
        show(bean.result.records);
        adapter.setNewData(bean.result.records);
    }

    private void show(List<SelectBankCodeBean.ResultBean.RecordsBean> records) {
        refreshLayout.finishRefresh();
        // With COUNT at 20, a page of 20 sets more to true; a page of 7 means there is no further
        // page.
        more = records.size() == COUNT;
    }
}
