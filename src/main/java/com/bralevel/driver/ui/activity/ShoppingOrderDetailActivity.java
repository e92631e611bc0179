/*
 * Fetches one shop order by the "orderNumber" in the launching intent's "data" bundle and fills
 * the screen once the presenter answers. The status text is looked up in
 * ShoppingOrderAdapter.STATUS by the order's numeric status. The parts go to the list adapter.
 * Amounts are shown as the server sent them, with currency signs added.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.ShoppingOrderDetaiBean;
import com.bralevel.driver.presenter.ShoppingOrderDetailPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.ShoppingOrderAdapter;
import com.bralevel.driver.ui.adapter.ShoppingOrderGoodsAdapter;
import com.bralevel.driver.ui.view.ShoppingOrderDetailView;

/**
 * One shop order (data "orderNumber").
 */
public class ShoppingOrderDetailActivity extends ToolBarActivity<ShoppingOrderDetailPresenter> implements ShoppingOrderDetailView {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    /**
     * Created along with the activity, so initThings can attach it before any data arrives.
     */
    ShoppingOrderGoodsAdapter adapter = new ShoppingOrderGoodsAdapter();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shopping_order_detail;
    }

    @Override
    protected CharSequence provideTitle() {
        return "订单详情";
    }

    @Override
    public ShoppingOrderDetailPresenter createPresenter() {
        return new ShoppingOrderDetailPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Throws if no "data" bundle came with the intent.
        presenter.getData(getIntent().getBundleExtra("data").getString("orderNumber"));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void getDataSuccess(ShoppingOrderDetaiBean bean) {
        ShoppingOrderDetaiBean.ResultBean order = bean.result;
        // status is used directly as an array index, so it must lie within STATUS's bounds or this
        // line throws.
        tvStatus.setText(ShoppingOrderAdapter.STATUS[order.status]);
        tvNamePhone.setText(order.receivingName + "  " + order.phone);
        tvAddress.setText(order.address);
        adapter.setNewData(order.goodsList);
        tvTotalPrice.setText("¥" + order.totalPrice);
        // Shown with a minus sign, so a couponPrice of 5.00 gives -¥5.00. The pay price below is
        // read from the server, not computed here.
        tvCouponPrice.setText("-¥" + order.couponPrice);
        tvPayPrice.setText("¥" + order.payPrice);
        tvOrderNumber.setText(order.orderNumber);
        tvCreateTime.setText(order.createTime);
    }

    @Override
    public void getDataError(String msg) {
        toast(msg);
    }
}
