/*
 * Fills one row per shop part with name, price and merchant, and exposes a per-row add button.
 */
package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.ShopListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Shop parts; the add button of a row goes to the item-child listener.
 */
public class ShopPartsAdapter extends BaseQuickAdapter<ShopListBean.ResultBean.RecordsBean, BaseViewHolder> {
    public ShopPartsAdapter() {
        super(R.layout.item_shop_parts);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.ResultBean.RecordsBean item) {
        // Price gets a ¥ prefix. Registering tv_add sends its taps to the item-child click
        // listener with the row position instead of to the row click.
        helper.setText(R.id.tv_name, item.partsName)
                .setText(R.id.tv_price, "¥" + item.partsPrice)
                .setText(R.id.tv_merchant, item.merchantName)
                .addOnClickListener(R.id.tv_add);
    }
}
