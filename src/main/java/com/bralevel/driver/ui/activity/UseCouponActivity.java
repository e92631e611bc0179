/*
 * Loads the coupons that apply to the price passed in, once at start and again on each
 * pull-to-refresh, and shows them in a list. Tapping a row returns that coupon's id, name and
 * amount with RESULT_OK and closes the screen. Both the success and the failure callback stop the
 * refresh spinner, so it does not keep spinning after a reply.
 */
package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.CouponListBean;
import com.bralevel.driver.bean.UseCouponListBean;
import com.bralevel.driver.presenter.UseCouponPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.CouponAdapter;
import com.bralevel.driver.ui.view.UseCouponView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Picks a coupon usable for an order's price (data "price"); the result carries "couponId",
 * "couponName" and "couponAmount".
 */
public class UseCouponActivity extends ToolBarActivity<UseCouponPresenter> implements UseCouponView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created together with the field, before the list view exists; initThings attaches it.
     */
    CouponAdapter adapter = new CouponAdapter();
    String price;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_use_coupon;
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择优惠券";
    }

    @Override
    public UseCouponPresenter createPresenter() {
        return new UseCouponPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The price string is forwarded unchanged to every load, and the data bundle must be
        // present.
        price = getIntent().getBundleExtra("data").getString("price");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        presenter.getData(price);
    }

    @Override
    public void initListeners() {
        // A refresh repeats the query with the same price.
        refreshLayout.setOnRefreshListener(refreshLayout -> presenter.getData(price));
        adapter.setOnItemClickListener((a, v, position) -> {
            // The coupon is read by position from the adapter's current data.
            CouponListBean.ResultBean.RecordsBean coupon = adapter.getItem(position);
            setResult(RESULT_OK, new Intent().putExtra("couponId", coupon.id)
                    .putExtra("couponName", coupon.couponName).putExtra("couponAmount", coupon.couponAmount));
            finish();
        });
    }

    @Override
    public void getDataSuccess(UseCouponListBean bean) {
        refreshLayout.finishRefresh();
        // setNewData replaces the whole list, so a refresh never duplicates rows.
        adapter.setNewData(bean.result);
    }

    @Override
    public void getDataFailed(String msg) {
        refreshLayout.finishRefresh();
        toast(msg);
    }
}
