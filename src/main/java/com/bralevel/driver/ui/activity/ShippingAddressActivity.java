/*
 * Lists the driver's shipping addresses in pages of count entries. It supports pull to refresh,
 * loads more on reaching the bottom, and a child tap makes an address the default. onResume
 * reloads page 1 on every return to the screen, so an address added in AddShippingAddressActivity
 * shows up. Results arrive through success or refresh, which replace the list, or through
 * loadMore, which appends. The more flag decides whether the next bottom scroll asks for another
 * page.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.ShippingAddressBean;
import com.bralevel.driver.presenter.ShippingAddressPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.ShippingAddressAdapter;
import com.bralevel.driver.ui.view.ShippingAddressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The driver's receiving addresses: add one, make one the default.
 */
public class ShippingAddressActivity extends ToolBarActivity<ShippingAddressPresenter> implements ShippingAddressView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    ShippingAddressAdapter adapter = new ShippingAddressAdapter();
    int page = 1;
    int count = 10;
    /**
     * True only after a full page came back; it is cleared before each load-more request.
     */
    boolean more;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    protected CharSequence provideTitle() {
        return "收货地址";
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        startActivity(AddShippingAddressActivity.class);
    }

    @Override
    public ShippingAddressPresenter createPresenter() {
        return new ShippingAddressPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("新增");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting page makes a later load-more count on from page 1 after the reload.
        page = 1;
        presenter.getData(page, count, 1);
    }

    @Override
    public void initListeners() {
        // Sends the item's id with isDefault "1" as JSON; operateSuccess then reloads page 1 so
        // the new default shows.
        adapter.setOnItemChildClickListener((a, v, position) -> {
            Map<String, Object> map = new HashMap<>();
            map.put("id", adapter.getItem(position).id);
            map.put("isDefault", "1");
            presenter.edit(GsonUtils.toJson(map));
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getData(page, count, 2);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom. Clearing more before the request
                // stops the repeated onScrolled calls near the bottom from asking for the same
                // page twice.
                if (more && !recyclerView.canScrollVertically(1)) {
                    more = false;
                    // page is raised before the request, for example from 1 to 2 for the second
                    // batch.
                    presenter.getData(++page, count, 3);
                }
            }
        });
    }

    @Override
    public void success(ShippingAddressBean shippingAddressBean) {
        // The first load goes through refresh, so it replaces the list rather than appending.
        refresh(shippingAddressBean);
    }

    @Override
    public void refresh(ShippingAddressBean shippingAddressBean) {
        refreshLayout.finishRefresh();
        adapter.setNewData(shippingAddressBean.result.records);
        // With count 10, a page of 10 sets more to true; a page of 7 sets it to false, and no
        // further request is made.
        more = shippingAddressBean.result.records.size() == count;
    }

    @Override
    public void loadMore(ShippingAddressBean shippingAddressBean) {
        // Appends in place and redraws the whole list.
        adapter.getData().addAll(shippingAddressBean.result.records);
        adapter.notifyDataSetChanged();
        more = shippingAddressBean.result.records.size() == count;
    }

    @Override
    public void failed(String message) {
        // The refresh spinner is stopped on failure too. After a failed load-more, more stays
        // false until a successful reload sets it again.
        refreshLayout.finishRefresh();
        toast(message);
    }

    @Override
    public void operateSuccess(String message) {
        toast(message);
        page = 1;
        // Reloads from page 1 so the list reflects the change made by edit.
        presenter.getData(page, count, 2);
    }

    @Override
    public void operateError(String message) {
        toast(message);
    }
}
