package com.bralevel.driver.ui.fragment.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;
import com.bralevel.driver.presenter.RecyclerViewNewPresenter;
import com.bralevel.driver.ui.adapter.base.BaseAdapter;
import com.bralevel.driver.ui.view.base.LoadMoreView;
import com.bralevel.driver.widget.OnItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A tab around one list, its filters in mMap: page by page from the presenter, the next page when
 * the list is scrolled to its end and the presenter said there is more.
 */
public abstract class RecyclerViewNewFragment<P extends RecyclerViewNewPresenter, A extends BaseAdapter<?, T, P>, T>
        extends BaseFragment<P> implements LoadMoreView, OnItemClickListener<T> {
    protected RecyclerView recyclerView;
    protected int page = 1;
    protected int count = 10;
    protected Map<String, Object> mMap = new HashMap<>();
    protected A adapter;
    private boolean more;

    protected abstract A provideAdapter();

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected String provideTitle() {
        return "";
    }

    @Override
    protected void initThings(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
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
        presenter.getData(page, count, mMap);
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
