/*
 * Lists the driver's shop orders for one status at a time, paged, with five tabs that run from all
 * orders to finished ones. Row buttons send cancel, pay or confirm requests with the order id as
 * JSON. Each success reloads page 1 of the current status; a failure only shows a toast. reload is
 * the common path for pull-to-refresh, tab taps and action successes, while the bottom-scroll
 * listener fetches further pages that loadMore appends. A row tap opens the order's detail screen
 * by its order number.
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

import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.ShoppingOrderListBean;
import com.bralevel.driver.presenter.MyShoppingOrderPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.ShoppingOrderAdapter;
import com.bralevel.driver.ui.view.MyShoppingOrderView;
import com.bralevel.driver.utils.Bun;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The driver's shop orders by status: pay or cancel an unpaid one, confirm receipt of a shipped one.
 */
public class MyShoppingOrderActivity extends ToolBarActivity<MyShoppingOrderPresenter> implements MyShoppingOrderView {
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_unpay)
    TextView tvUnpay;
    @BindView(R.id.tv_unship)
    TextView tvUnship;
    @BindView(R.id.tv_unreceive)
    TextView tvUnreceive;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    ShoppingOrderAdapter adapter = new ShoppingOrderAdapter();
    /** The status shown: "" for all, else "0" to "3". */
    String status = "";
    int page = 1;
    int count = 10;
    /**
     * True only when the last page came back full: with count 10, 10 records set it and 3 clear
     * it.
     */
    boolean more;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_shopping_order;
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的订单";
    }

    @Override
    public MyShoppingOrderPresenter createPresenter() {
        return new MyShoppingOrderPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // status is "" here, so all orders load first. The last argument tags the request: 1 for
        // the first load, 2 for a reload and 3 for a next page.
        presenter.getData(page, count, status, 1);
    }

    @Override
    public void initListeners() {
        // The detail screen gets the row's orderNumber, not its id.
        adapter.setOnItemClickListener((a, v, position) ->
                startActivity(ShoppingOrderDetailActivity.class, new Bun().putString("orderNumber", adapter.getItem(position).orderNumber).ok()));
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // Every action sends the same body: a JSON object, made by Gson, with the single key
            // id.
            Map<String, Object> map = new HashMap<>();
            map.put("id", adapter.getItem(position).id);
            // Taps on any other child id do nothing.
            switch (v.getId()) {
                case R.id.tv_cancel:
                    presenter.cancel(GsonUtils.toJson(map));
                    break;
                case R.id.tv_pay:
                    presenter.pay(GsonUtils.toJson(map));
                    break;
                case R.id.tv_confirm:
                    presenter.confirm(GsonUtils.toJson(map));
                    break;
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> reload());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (more && !recyclerView.canScrollVertically(1)) {
                    // Cleared before asking, so more scroll events at the bottom do not request
                    // the same page twice.
                    more = false;
                    presenter.getData(++page, count, status, 3);
                }
            }
        });
    }

    @OnClick({R.id.tv_all, R.id.tv_unpay, R.id.tv_unship, R.id.tv_unreceive, R.id.tv_finish})
    public void onViewClicked(View view) {
        // The array order is the tab index from which status is derived.
        TextView[] tabs = {tvAll, tvUnpay, tvUnship, tvUnreceive, tvFinish};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(this, tabs[i] == view ? R.color.theme_color : R.color.black));
            if (tabs[i] == view) {
                // Index 0, the all tab, maps to ""; any other index i maps to i - 1. For example,
                // tapping tvUnreceive, index 3, gives "2".
                status = i == 0 ? "" : String.valueOf(i - 1);
            }
        }
        reload();
    }

    /**
     * Starts again at page 1 with the current status. The reply comes back through refresh and
     * replaces the list.
     */
    private void reload() {
        page = 1;
        presenter.getData(page, count, status, 2);
    }

    @Override
    public void success(ShoppingOrderListBean shoppingOrderListBean) {
        // The first load is handled exactly like a refresh.
        refresh(shoppingOrderListBean);
    }

    @Override
    public void refresh(ShoppingOrderListBean shoppingOrderListBean) {
        refreshLayout.finishRefresh();
        adapter.setNewData(shoppingOrderListBean.result.records);
        more = shoppingOrderListBean.result.records.size() == count;
    }

    @Override
    public void loadMore(ShoppingOrderListBean shoppingOrderListBean) {
        // Appends to the adapter's list and redraws it. An empty page adds nothing and ends
        // paging.
        adapter.getData().addAll(shoppingOrderListBean.result.records);
        adapter.notifyDataSetChanged();
        more = shoppingOrderListBean.result.records.size() == count;
    }

    @Override
    public void failed(String message) {
        // Stops the spinner even on failure. After a failed page request more stays false, so
        // paging waits for the next successful reload.
        refreshLayout.finishRefresh();
        toast(message);
    }

    @Override
    public void paySuccess(String message) {
        toast(message);
        // Fetches the list again, so rows show the order's state after payment.
        reload();
    }

    @Override
    public void payError(String message) {
        toast(message);
    }

    @Override
    public void cancelSuccess(String message) {
        toast(message);
        // Fetches the list again after the cancel.
        reload();
    }

    @Override
    public void cancelError(String message) {
        toast(message);
    }

    @Override
    public void confirmSuccess(String message) {
        toast(message);
        // Fetches the list again after receipt is confirmed.
        reload();
    }

    @Override
    public void confirmError(String message) {
        toast(message);
    }
}
