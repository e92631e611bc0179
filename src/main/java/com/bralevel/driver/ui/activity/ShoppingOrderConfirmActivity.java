/*
 * Rebuilds the order from the "jsonStr" JSON in the launching intent, lists its parts, and shows
 * the amount due as the total minus any coupon. Each resume asks the presenter for addresses and
 * picks one, so returning from the address screen refreshes it. A coupon comes back from
 * UseCouponActivity under request code 10301. Submit needs an address. It sends the address id,
 * each part's id and number, the coupon id and the cart row ids to prepay. On success the payment
 * screen opens and this one finishes.
 */
package com.bralevel.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.ShippingAddressBean;
import com.bralevel.driver.bean.ShoppingOrderConfirmBean;
import com.bralevel.driver.bean.ShoppingOrderResultBean;
import com.bralevel.driver.presenter.ShoppingOrderConfirmPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.ShoppingOrderGoodsAdapter;
import com.bralevel.driver.ui.view.ShoppingOrderConfirmView;
import com.bralevel.driver.utils.Bun;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Confirms an order (data "jsonStr": the parts and total as settled, "shoppingCartIds": the cart
 * rows ordered, if any): the default receiving address, an optional coupon, then the order goes
 * to payment.
 */
public class ShoppingOrderConfirmActivity extends ToolBarActivity<ShoppingOrderConfirmPresenter> implements ShoppingOrderConfirmView {
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    /**
     * Parsed once in initThings; its totalPrice is read as a decimal string by showPrice and
     * passed on to the coupon screen.
     */
    ShoppingOrderConfirmBean.ResultBean order;
    /**
     * Null until an address load finds a record; submit refuses while it is null.
     */
    ShippingAddressBean.ResultBean.RecordsBean address;
    /**
     * Null until a coupon is picked, and sent as null in the prepay body until then.
     */
    String couponId;
    /**
     * Starts at "0" so showPrice can parse it before any coupon is chosen.
     */
    String couponAmount = "0";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shopping_order_confirm;
    }

    @Override
    protected CharSequence provideTitle() {
        return "确认订单";
    }

    @Override
    public ShoppingOrderConfirmPresenter createPresenter() {
        return new ShoppingOrderConfirmPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        order = GsonUtils.fromJson(getIntent().getBundleExtra("data").getString("jsonStr"), ShoppingOrderConfirmBean.ResultBean.class);
        ShoppingOrderGoodsAdapter adapter = new ShoppingOrderGoodsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(order.goodsList);
        showPrice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the address shown follows edits made on the address screen.
        presenter.getData();
    }

    @Override
    public void initListeners() {
    }

    @OnClick({R.id.rl_address, R.id.rl_coupon, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                startActivity(ShippingAddressActivity.class);
                break;
            case R.id.rl_coupon:
                // Sends the order total as "price"; the pick comes back to onActivityResult under
                // the same code 10301.
                startActivityForResult(new Intent(this, UseCouponActivity.class)
                        .putExtra("data", new Bun().putString("price", order.totalPrice).ok()), 10301);
                break;
            case R.id.tv_submit:
                if (address == null) {
                    toast("请选择收货地址");
                    return;
                }
                List<Map<String, Object>> goodsList = new ArrayList<>();
                // Only part id and number go to the server; name, price and merchant were kept for
                // display.
                for (ShoppingOrderConfirmBean.GoodsBean goods : order.goodsList) {
                    Map<String, Object> item = new HashMap<>();
                    item.put("partsId", goods.partsId);
                    item.put("number", goods.number);
                    goodsList.add(item);
                }
                Map<String, Object> map = new HashMap<>();
                map.put("addressId", address.id);
                map.put("goodsList", goodsList);
                map.put("couponId", couponId);
                // Null when the order came from a single part rather than from cart rows.
                map.put("shoppingCartIds", getIntent().getBundleExtra("data").getString("shoppingCartIds"));
                presenter.prepay(GsonUtils.toJson(map));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any code other than RESULT_OK, leaves the earlier coupon in place.
        if (requestCode == 10301 && resultCode == RESULT_OK) {
            couponId = data.getStringExtra("couponId");
            couponAmount = data.getStringExtra("couponAmount");
            tvCoupon.setText(data.getStringExtra("couponName") + " -¥" + couponAmount);
            showPrice();
        }
    }

    private void showPrice() {
        // Due is total minus coupon, floored at zero: 28.00 with a 30 coupon gives 0, and with a 5
        // coupon 23.00.
        BigDecimal pay = new BigDecimal(order.totalPrice).subtract(new BigDecimal(couponAmount)).max(BigDecimal.ZERO);
        // setScale(2) pads to two decimals, so 0 shows as 0.00.
        tvTotalPrice.setText("实付：¥" + pay.setScale(2).toPlainString());
    }

    @Override
    public void getAddressSuccess(ShippingAddressBean bean) {
        address = null;
        // The first record is taken as a fallback and any record with isDefault "1" replaces it.
        // The last default therefore wins, and an empty list leaves address null.
        for (ShippingAddressBean.ResultBean.RecordsBean record : bean.result.records) {
            if (address == null || "1".equals(record.isDefault)) {
                address = record;
            }
        }
        // With no records the prompt shows and submit stays blocked.
        if (address == null) {
            tvAddressName.setText("请添加收货地址");
            tvAddress.setText("");
        } else {
            tvAddressName.setText(address.receivingName + "  " + address.phone);
            tvAddress.setText(address.location + " " + address.streetAddress);
        }
    }

    @Override
    public void getAddressError(String msg) {
        toast(msg);
    }

    @Override
    public void prepaySuccess(ShoppingOrderResultBean bean) {
        startActivity(ShoppingOrderSettlementActivity.class, new Bun().putString("id", bean.result.id)
                .putString("orderNumber", bean.result.orderNumber).putString("payPrice", bean.result.payPrice).ok());
        // Finishing here means going back from payment skips this screen, so no second prepay can
        // come from it.
        finish();
    }

    @Override
    public void prepayError(String msg) {
        toast(msg);
    }
}
