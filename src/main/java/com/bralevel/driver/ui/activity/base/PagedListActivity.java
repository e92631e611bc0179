package com.bralevel.driver.ui.activity.base;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralevel.driver.R;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.view.base.LoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A title-bar screen around one list of rows that the presenter gives page by page: request()
 * asks for the page in page, show() shows it, and the next page is asked for when the list is
 * scrolled to its end and the presenter said there is more.
 */
public abstract class PagedListActivity<P extends BasePresenterImp, A extends BaseQuickAdapter<T, BaseViewHolder>, T>
        extends ToolBarActivity<P> implements LoadMoreView {
    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;
    protected final int count = 10;
    protected int page = 1;
    protected A adapter;
    private boolean more;

    protected abstract A provideAdapter();

    /** Asks the presenter for the page in page. */
    protected abstract void request();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        adapter = provideAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (more && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    /** Asks for the first page again. */
    protected void refresh() {
        page = 1;
        request();
    }

    /** Shows a page: the first replaces the list, a later one is appended. */
    protected void show(List<T> records) {
        if (page == 1) {
            adapter.getData().clear();
        }
        adapter.getData().addAll(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore() {
        more = false;
        page++;
        request();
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
