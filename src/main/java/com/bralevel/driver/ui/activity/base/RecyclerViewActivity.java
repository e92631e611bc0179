package com.bralevel.driver.ui.activity.base;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralevel.driver.R;
import com.bralevel.driver.presenter.RecyclerViewPresenter;
import com.bralevel.driver.ui.adapter.base.BaseAdapter;
import com.bralevel.driver.ui.view.base.LoadMoreView;
import com.bralevel.driver.widget.OnItemClickListener;

import java.util.List;

/**
 * A title-bar screen around one list: page by page from the presenter, the next page when the
 * list is scrolled to its end and the presenter said there is more.
 */
public abstract class RecyclerViewActivity<P extends RecyclerViewPresenter, A extends BaseAdapter<?, T, P>, T>
        extends ToolBarActivity<P> implements LoadMoreView, OnItemClickListener<T> {
    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;
    protected int page = 1;
    protected int count = 10;
    protected String filter = "";
    protected A adapter;
    private boolean more;

    protected abstract A provideAdapter();

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        adapter = provideAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(provideLayoutManager());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (more && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    /**
     * Shows a page: the first replaces the list, a later one is appended.
     */
    protected void show(List<T> list) {
        if (page == 1) {
            adapter.data.clear();
        }
        adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore() {
        more = false;
        page++;
        presenter.getData(page, count, filter, "", "", "", "", "", "");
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
