/*
 * Fills one row per part of an order with name, merchant, unit price and number, with no totals or
 * taps.
 */
package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.ShoppingOrderConfirmBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The parts of an order, each with its price and number.
 */
public class ShoppingOrderGoodsAdapter extends BaseQuickAdapter<ShoppingOrderConfirmBean.GoodsBean, BaseViewHolder> {
    public ShoppingOrderGoodsAdapter() {
        super(R.layout.item_shop_order_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingOrderConfirmBean.GoodsBean item) {
        // Price gets a ¥ prefix and number an x prefix, so a part priced 20 with number 3 shows
        // ¥20 and x3.
        helper.setText(R.id.tv_name, item.partsName)
                .setText(R.id.tv_merchant, item.merchantName)
                .setText(R.id.tv_price, "¥" + item.partsPrice)
                .setText(R.id.tv_number, "x" + item.number);
    }
}
