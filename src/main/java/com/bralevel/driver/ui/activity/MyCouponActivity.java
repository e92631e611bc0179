/*
 * Lists the driver's coupons for one status at a time, paged, with three tabs that switch the
 * status and show per-status totals. CouponPresenter answers getData through success, refresh or
 * loadMore, and getCouponCount through getCountSuccess or getCountFailed. The first load,
 * pull-to-refresh, tab taps and the bottom-scroll listener all share page, count, status and more.
 * Totals are fetched on start and on pull-to-refresh, not on a tab switch.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.CouponListBean;
import com.bralevel.driver.bean.MyCouponCountBean;
import com.bralevel.driver.presenter.CouponPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.CouponAdapter;
import com.bralevel.driver.ui.view.CouponView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The driver's coupons, unused, used or expired, each tab with its count.
 */
public class MyCouponActivity extends ToolBarActivity<CouponPresenter> implements CouponView {
    @BindView(R.id.tv_unused)
    TextView tvUnused;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.tv_expired)
    TextView tvExpired;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    CouponAdapter adapter = new CouponAdapter();
    /** 0 unused, 1 used, 2 expired. */
    int status;
    int page = 1;
    int count = 10;
    /**
     * True only when the last page came back full: with count 10, 10 records set it and 4 clear
     * it.
     */
    boolean more;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的优惠券";
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        presenter.getCouponCount();
        // status is 0 here, so the unused coupons load first. The last argument tags the request:
        // 1 for the first load, 2 for a reload and 3 for a next page.
        presenter.getData(page, count, status, 1);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getCouponCount();
            // Counts and list are reloaded together, so the tab totals match the list shown.
            presenter.getData(page, count, status, 2);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (more && !recyclerView.canScrollVertically(1)) {
                    // Cleared before asking, so further scroll events while the page loads do not
                    // request it again.
                    more = false;
                    presenter.getData(++page, count, status, 3);
                }
            }
        });
    }

    @OnClick({R.id.tv_unused, R.id.tv_used, R.id.tv_expired})
    public void onViewClicked(View view) {
        // The array order gives the status code: positions 0, 1 and 2 become status.
        TextView[] tabs = {tvUnused, tvUsed, tvExpired};
        for (int i = 0; i < tabs.length; i++) {
            // Compares by identity with the tapped view. The tapped tab gets the theme colour and
            // each other tab turns black; tapping the expired tab, index 2, sets status 2.
            tabs[i].setTextColor(ContextCompat.getColor(this, tabs[i] == view ? R.color.theme_color : R.color.black));
            if (tabs[i] == view) {
                status = i;
            }
        }
        page = 1;
        // A tab switch restarts at page 1 and replaces the list through refresh.
        presenter.getData(page, count, status, 2);
    }

    @Override
    public void success(CouponListBean couponListBean) {
        refresh(couponListBean);
    }

    @Override
    public void refresh(CouponListBean couponListBean) {
        refreshLayout.finishRefresh();
        adapter.setNewData(couponListBean.result.records);
        more = couponListBean.result.records.size() == count;
    }

    @Override
    public void loadMore(CouponListBean couponListBean) {
        // Appends to the adapter's list and redraws it. An empty page adds nothing and ends
        // paging.
        adapter.getData().addAll(couponListBean.result.records);
        adapter.notifyDataSetChanged();
        more = couponListBean.result.records.size() == count;
    }

    @Override
    public void failed(String message) {
        refreshLayout.finishRefresh();
        toast(message);
    }

    @Override
    public void getCountSuccess(MyCouponCountBean bean) {
        // Each label shows its total in brackets; for example, an unusedNum of 3 gives 未使用(3).
        tvUnused.setText("未使用(" + bean.result.unusedNum + ")");
        tvUsed.setText("已使用(" + bean.result.usedNum + ")");
        tvExpired.setText("已过期(" + bean.result.expiredNum + ")");
    }

    @Override
    public void getCountFailed(String message) {
        // A count failure only shows a toast; the labels keep their earlier text.
        toast(message);
    }
}
