/*
 * Shows the order number and amount passed in the launching intent, starting out unpaid. A pay tap
 * sends only the order id to the presenter, and the reply's payStatus sets the status text. The
 * order tap opens the detail screen with the same order number and leaves this screen open beneath
 * it.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.PayRequest;
import com.bralevel.driver.presenter.ShoppingOrderSettlementPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.ShoppingOrderSettlementView;
import com.bralevel.driver.utils.Bun;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order just placed (data "id", "orderNumber", "payPrice") and shows what the payment
 * service answered; an unpaid order waits in the driver's orders.
 */
public class ShoppingOrderSettlementActivity extends ToolBarActivity<ShoppingOrderSettlementPresenter> implements ShoppingOrderSettlementView {
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    /**
     * The intent's "data" bundle, kept so both taps can read id and orderNumber later.
     */
    Bundle data;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shopping_order_settlement;
    }

    @Override
    protected CharSequence provideTitle() {
        return "订单支付";
    }

    @Override
    public ShoppingOrderSettlementPresenter createPresenter() {
        return new ShoppingOrderSettlementPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        data = getIntent().getBundleExtra("data");
        tvOrderNumber.setText(data.getString("orderNumber"));
        // payPrice is shown as the prepay reply gave it, with a yen sign prefixed.
        tvPayPrice.setText("¥" + data.getString("payPrice"));
        tvPayStatus.setText("待付款");
    }

    @Override
    public void initListeners() {
    }

    @OnClick({R.id.tv_pay, R.id.tv_look_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                Map<String, Object> map = new HashMap<>();
                map.put("id", data.getString("id"));
                // Only the order id is sent; the amount stays on the server.
                presenter.getData(map);
                break;
            case R.id.tv_look_order:
                startActivity(ShoppingOrderDetailActivity.class, new Bun().putString("orderNumber", data.getString("orderNumber")).ok());
                break;
        }
    }

    @Override
    public void getDataSuccess(PayRequest payRequest) {
        // Only payStatus 1 counts as paid. Any other value shows as unpaid, with a hint to finish
        // paying from my orders.
        if (payRequest.payStatus == 1) {
            tvPayStatus.setText("已支付");
            toast("支付成功");
        } else {
            tvPayStatus.setText("未支付");
            toast("支付未完成，可在我的订单中继续支付");
        }
    }

    @Override
    public void getDataError(String msg) {
        toast(msg);
    }
}
