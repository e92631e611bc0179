/*
 * Lists cart rows page by page from the presenter and keeps the ticked rows as ids in the
 * adapter's checked collection, from which both the total and the settle payload are built. The
 * third getData argument is 1 on resume, 2 on pull-to-refresh or reload, and 3 for a further page.
 * Quantity changes and deletes go to the server, and on success the list is reloaded from page 1.
 * Settling copies the ticked rows into an order object and passes it, with the joined row ids, to
 * the confirm screen.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.ShoppingCartBean;
import com.bralevel.driver.bean.ShoppingOrderConfirmBean;
import com.bralevel.driver.presenter.ShoppingCartPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.ShoppingCartAdapter;
import com.bralevel.driver.ui.view.ShoppingCartView;
import com.bralevel.driver.utils.Bun;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cart: change a row's number, delete a row, tick rows and order them.
 */
public class ShoppingCartActivity extends ToolBarActivity<ShoppingCartPresenter> implements ShoppingCartView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Holds the loaded rows and, in checked, the ids of ticked rows that total and settle read.
     */
    ShoppingCartAdapter adapter = new ShoppingCartAdapter();
    /**
     * Page of the last request; reset to 1 on resume, on pull and on reload.
     */
    int page = 1;
    /**
     * Page size; a page of exactly this many rows is taken to mean more may follow.
     */
    int count = 10;
    /**
     * Set after each load when the page came back full. It is cleared before asking for the next
     * page, so one scroll to the bottom sends one request.
     */
    boolean more;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected CharSequence provideTitle() {
        return "购物车";
    }

    @Override
    public ShoppingCartPresenter createPresenter() {
        return new ShoppingCartPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        // Reloads each time the screen comes back into view, so changes made on other screens show
        // here.
        presenter.getData(page, count, 1);
    }

    @Override
    public void initListeners() {
        adapter.setOnItemChildClickListener((a, v, position) -> {
            ShoppingCartBean.ResultBean.RecordsBean item = adapter.getItem(position);
            Map<String, Object> map = new HashMap<>();
            map.put("id", item.id);
            switch (v.getId()) {
                case R.id.cb_check:
                    // remove returns false when the id was not ticked, so one tap toggles: a
                    // ticked row becomes unticked and vice versa.
                    if (!adapter.checked.remove(item.id)) {
                        adapter.checked.add(item.id);
                    }
                    showTotal();
                    break;
                case R.id.tv_minus:
                    // At 1 nothing is sent; deleting the row is the only way to drop it.
                    if (item.number > 1) {
                        // The body carries the new absolute number, not a delta: a row at 3 gives
                        // {"id":"r1","number":2}.
                        map.put("number", item.number - 1);
                        presenter.modifyShoppingCart(GsonUtils.toJson(map));
                    }
                    break;
                case R.id.tv_plus:
                    map.put("number", item.number + 1);
                    presenter.modifyShoppingCart(GsonUtils.toJson(map));
                    break;
                case R.id.tv_delete:
                    presenter.delete(GsonUtils.toJson(map));
                    break;
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.getData(page, count, 2);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list is at its bottom. more is cleared
                // first so further scroll events don't request the same page before it arrives.
                if (more && !recyclerView.canScrollVertically(1)) {
                    more = false;
                    presenter.getData(++page, count, 3);
                }
            }
        });
    }

    @OnClick(R.id.tv_settle)
    public void settle() {
        ShoppingOrderConfirmBean.ResultBean order = new ShoppingOrderConfirmBean.ResultBean();
        order.goodsList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (ShoppingCartBean.ResultBean.RecordsBean item : adapter.getData()) {
            if (adapter.checked.contains(item.id)) {
                ShoppingOrderConfirmBean.GoodsBean goods = new ShoppingOrderConfirmBean.GoodsBean();
                goods.partsId = item.partsId;
                goods.partsName = item.partsName;
                goods.partsPrice = item.partsPrice;
                goods.merchantName = item.merchantName;
                goods.number = item.number;
                order.goodsList.add(goods);
                ids.add(item.id);
            }
        }
        // Nothing is opened when no row is ticked.
        if (ids.isEmpty()) {
            toast("请选择要结算的商品");
            return;
        }
        // The total covers the same ticked loaded rows as goodsList.
        order.totalPrice = total().toPlainString();
        // shoppingCartIds is the ticked row ids joined by commas, e.g. "r1,r3".
        startActivity(ShoppingOrderConfirmActivity.class, new Bun().putString("jsonStr", GsonUtils.toJson(order))
                .putString("shoppingCartIds", TextUtils.join(",", ids)).ok());
    }

    /**
     * Sums price times number over the ticked rows with BigDecimal, so there is no binary
     * rounding: 12.50×2 plus 3.00×1 gives 28.00. Each partsPrice must parse as a decimal string,
     * or the BigDecimal constructor throws.
     */
    private BigDecimal total() {
        BigDecimal total = new BigDecimal("0.00");
        for (ShoppingCartBean.ResultBean.RecordsBean item : adapter.getData()) {
            if (adapter.checked.contains(item.id)) {
                total = total.add(new BigDecimal(item.partsPrice).multiply(BigDecimal.valueOf(item.number)));
            }
        }
        return total;
    }

    private void showTotal() {
        tvTotal.setText("合计：¥" + total().toPlainString());
    }

    private void reload() {
        page = 1;
        presenter.getData(page, count, 2);
    }

    @Override
    public void success(ShoppingCartBean bean) {
        refresh(bean);
    }

    @Override
    public void refresh(ShoppingCartBean bean) {
        refreshLayout.finishRefresh();
        // Replaces every row; showTotal below then recomputes from the new list.
        adapter.setNewData(bean.result.records);
        more = bean.result.records.size() == count;
        showTotal();
    }

    @Override
    public void loadMore(ShoppingCartBean bean) {
        // Appends the new page to the list in place, then redraws the whole list.
        adapter.getData().addAll(bean.result.records);
        adapter.notifyDataSetChanged();
        more = bean.result.records.size() == count;
        showTotal();
    }

    @Override
    public void failed(String msg) {
        refreshLayout.finishRefresh();
        toast(msg);
    }

    @Override
    public void deleteSuccess(String msg) {
        toast(msg);
        reload();
    }

    @Override
    public void deleteError(String msg) {
        toast(msg);
    }

    @Override
    public void modifySuccess(String msg) {
        // Reloading from page 1 shows the server's new number but drops any pages loaded past the
        // first.
        reload();
    }

    @Override
    public void modifyError(String msg) {
        toast(msg);
    }
}
