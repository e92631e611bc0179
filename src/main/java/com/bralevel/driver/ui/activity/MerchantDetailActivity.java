/*
 * Shows one merchant's parts as a paged list and lets the driver open a part or add one unit of it
 * to the cart. The merchant number from the launching intent goes into every
 * MerchantDetailPresenter.getData call. The fields page, count and more drive paging. The first
 * load and pull-to-refresh replace the list through refresh, while scrolling to the bottom asks
 * for the next page, which loadMore appends. Cart replies only show a toast.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.ShopListBean;
import com.bralevel.driver.presenter.MerchantDetailPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.ShopPartsAdapter;
import com.bralevel.driver.ui.view.MerchantDetailView;
import com.bralevel.driver.utils.Bun;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The parts of one merchant (data "merchantNum", "merchantName"), each can go to the cart.
 */
public class MerchantDetailActivity extends ToolBarActivity<MerchantDetailPresenter> implements MerchantDetailView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    ShopPartsAdapter adapter = new ShopPartsAdapter();
    String merchantNum;
    int page = 1;
    int count = 10;
    /**
     * True only when the last page came back full. With count 10, a reply of 10 records sets it
     * and a reply of 7 clears it. The scroll listener clears it before each request, so reaching
     * the bottom once asks for one page only.
     */
    boolean more;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_merchant_detail;
    }

    @Override
    protected CharSequence provideTitle() {
        // The launching intent must carry a "data" bundle; without it getBundleExtra returns null
        // and this line throws.
        return getIntent().getBundleExtra("data").getString("merchantName");
    }

    @Override
    public MerchantDetailPresenter createPresenter() {
        return new MerchantDetailPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        merchantNum = getIntent().getBundleExtra("data").getString("merchantNum");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The last argument tags the request: 0 here, 2 on pull-to-refresh and 1 for a next page.
        // The zeros and empty string are the same on every call from this screen.
        presenter.getData(page, count, 0, 0, "", merchantNum, 0);
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((a, v, position) ->
                startActivity(ShopDetailActivity.class, new Bun().putString("id", adapter.getItem(position).id).ok()));
        // A tap on any child view of a row, whichever child it is, adds exactly one unit of that
        // row's part. It is sent as a map with partsId and number.
        adapter.setOnItemChildClickListener((a, v, position) -> {
            Map<String, Object> map = new HashMap<>();
            map.put("partsId", adapter.getItem(position).id);
            map.put("number", 1);
            presenter.addShoppingCart(map);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Paging starts over, so a later bottom scroll asks for page 2 again.
            page = 1;
            presenter.getData(page, count, 0, 0, "", merchantNum, 2);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot scroll further down, that
                // is, when the bottom is reached.
                if (more && !recyclerView.canScrollVertically(1)) {
                    more = false;
                    presenter.getData(++page, count, 0, 0, "", merchantNum, 1);
                }
            }
        });
    }

    @Override
    public void success(ShopListBean shopListBean) {
        // The first load is handled exactly like a refresh and replaces the adapter's data.
        refresh(shopListBean);
    }

    @Override
    public void refresh(ShopListBean shopListBean) {
        refreshLayout.finishRefresh();
        adapter.setNewData(shopListBean.result.records);
        more = shopListBean.result.records.size() == count;
    }

    @Override
    public void loadMore(ShopListBean shopListBean) {
        // Appends to the adapter's own list, then redraws everything. An empty page adds nothing
        // and clears more.
        adapter.getData().addAll(shopListBean.result.records);
        adapter.notifyDataSetChanged();
        more = shopListBean.result.records.size() == count;
    }

    @Override
    public void failed(String message) {
        // Stops the refresh spinner even on failure. more stays as the scroll listener left it, so
        // after a failed page request no further page is asked for until a refresh succeeds.
        refreshLayout.finishRefresh();
        toast(message);
    }

    @Override
    public void addSuccess(String message) {
        toast(message);
    }

    @Override
    public void addError(String message) {
        toast(message);
    }
}
