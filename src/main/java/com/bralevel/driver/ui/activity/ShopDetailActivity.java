/*
 * Shows one part, fetched by the presenter with the id from the launching intent's "data" bundle,
 * and keeps a local quantity edited by minus and plus taps. The id and quantity then go to the
 * presenter either as a JSON cart entry or as a direct order request. The presenter answers
 * through the callbacks below. A successful confirm opens the order confirmation screen with the
 * server's result serialized as "jsonStr".
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.ShopDetailBean;
import com.bralevel.driver.bean.ShoppingOrderConfirmBean;
import com.bralevel.driver.presenter.ShopDetailPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.ShopDetailView;
import com.bralevel.driver.utils.Bun;

import java.util.HashMap;
import java.util.Map;

/**
 * One part (data "id"): add a number of it to the cart, or order it at once.
 */
public class ShopDetailActivity extends ToolBarActivity<ShopDetailPresenter> implements ShopDetailView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_merchant)
    TextView tvMerchant;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * Part id read once in initThings; every request from this screen uses it.
     */
    String id;
    /**
     * Quantity shown in tvNumber; starts at 1 and a minus tap never takes it below 1.
     */
    int number = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected CharSequence provideTitle() {
        return "配件详情";
    }

    @Override
    public ShopDetailPresenter createPresenter() {
        return new ShopDetailPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Throws if the intent carries no "data" bundle; id is null if that bundle lacks the "id"
        // key.
        id = getIntent().getBundleExtra("data").getString("id");
        presenter.getData(id);
    }

    @Override
    public void initListeners() {
    }

    @OnClick({R.id.tv_minus, R.id.tv_plus, R.id.tv_add_cart, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_minus:
                // At 1 a minus tap leaves the number at 1 but still rewrites the label.
                if (number > 1) {
                    number--;
                }
                tvNumber.setText(String.valueOf(number));
                break;
            case R.id.tv_plus:
                number++;
                tvNumber.setText(String.valueOf(number));
                break;
            case R.id.tv_add_cart:
                // Sent as a JSON object such as {"partsId":"p7","number":2}. The local number is
                // not reset after adding, so a second tap adds the same quantity again.
                Map<String, Object> map = new HashMap<>();
                map.put("partsId", id);
                map.put("number", number);
                presenter.addShoppingCart(GsonUtils.toJson(map));
                break;
            case R.id.tv_buy:
                // Here the quantity goes as a string, unlike the int put in the cart body.
                presenter.confirm(String.valueOf(number), id);
                break;
        }
    }

    @Override
    public void getDataSuccess(ShopDetailBean shopInfoBean) {
        tvName.setText(shopInfoBean.result.partsName);
        // The price is shown as the server gave it, with a yen sign prefixed: 12.5 shows as ¥12.5,
        // with no rounding or padding.
        tvPrice.setText("¥" + shopInfoBean.result.partsPrice);
        tvCategory.setText(shopInfoBean.result.categoryName);
        tvMerchant.setText(shopInfoBean.result.merchantName);
    }

    @Override
    public void getDataError(String msg) {
        toast(msg);
    }

    @Override
    public void addSuccess(String message) {
        toast(message);
    }

    @Override
    public void addError(String message) {
        toast(message);
    }

    @Override
    public void confirmSuccess(ShoppingOrderConfirmBean bean) {
        // No "shoppingCartIds" is put, so the confirm screen reads null for it and sends null as
        // the cart rows in its prepay body.
        startActivity(ShoppingOrderConfirmActivity.class, new Bun().putString("jsonStr", GsonUtils.toJson(bean.result)).ok());
    }

    @Override
    public void confirmError(String message) {
        toast(message);
    }
}
