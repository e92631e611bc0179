/*
 * Lists the driver's feedback records in pages and lets each row be rated. The first page loads in
 * initThings; scrolling to the bottom asks for the next page while more allows it. Rating a row
 * sends its id and a grade, and on success the list reloads from page one. Call sites pass 0, 1
 * and 2 as the second argument for first load, load more and refresh.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.FeedbackRecordBean;
import com.bralevel.driver.presenter.FeedbackRecordPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.FeedbackRecordAdapter;
import com.bralevel.driver.ui.view.FeedbackRecordView;

import java.util.HashMap;
import java.util.Map;

/**
 * The driver's feedback, ten a page; each can be evaluated once, satisfied or not.
 */
public class FeedbackRecordActivity extends ToolBarActivity<FeedbackRecordPresenter> implements FeedbackRecordView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private final FeedbackRecordAdapter adapter = new FeedbackRecordAdapter();
    /**
     * 1-based page number; raised before each load-more request and reset to 1 after a successful
     * rating.
     */
    private int page = 1;
    /**
     * True only while the last page returned exactly ten records. It is cleared before a load-more
     * request so further scroll events do not ask for the same page again.
     */
    private boolean more;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feedback_record;
    }

    @Override
    protected CharSequence provideTitle() {
        return "反馈记录";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        presenter.getFeedbackRecord(page, 0);
    }

    @Override
    public void initListeners() {
        adapter.setOnItemChildClickListener((a, view, position) -> {
            Map<String, Object> map = new HashMap<>();
            map.put("id", adapter.getItem(position).id);
            // The satisfied view sends grade 1; any other child view sends grade 2.
            map.put("satisfactionGrade", view.getId() == R.id.tv_satisfied ? 1 : 2);
            presenter.feedbackEvaluate(map);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) false means the list cannot move further down, so its
                // bottom is on screen.
                if (more && !recyclerView.canScrollVertically(1)) {
                    more = false;
                    // Pre-increment: after page 1 has loaded, this asks for page 2.
                    presenter.getFeedbackRecord(++page, 1);
                }
            }
        });
    }

    @Override
    public FeedbackRecordPresenter createPresenter() {
        return new FeedbackRecordPresenter();
    }

    @Override
    public void getDataSuccess(FeedbackRecordBean feedbackRecordBean) {
        adapter.setNewData(feedbackRecordBean.result.records);
        // Example: 10 records set more, 7 clear it. A final page of exactly ten leaves it set, so
        // one more request is made.
        more = feedbackRecordBean.result.records.size() == 10;
    }

    @Override
    public void getDataError(String msg) {
        toast(msg);
    }

    @Override
    public void getDataLoadMore(FeedbackRecordBean feedbackRecordBean) {
        // Appends to the adapter's own list, then redraws every row.
        adapter.getData().addAll(feedbackRecordBean.result.records);
        adapter.notifyDataSetChanged();
        more = feedbackRecordBean.result.records.size() == 10;
    }

    @Override
    public void getDataRefresh(FeedbackRecordBean feedbackRecordBean) {
        getDataSuccess(feedbackRecordBean);
    }

    @Override
    public void evaluateSuccess(String msg) {
        toast(msg);
        // Reloads from the first page so the rated row shows its new state; the refresh replaces
        // the whole list.
        page = 1;
        presenter.getFeedbackRecord(page, 2);
    }

    @Override
    public void evaluateError(String msg) {
        toast(msg);
    }
}
