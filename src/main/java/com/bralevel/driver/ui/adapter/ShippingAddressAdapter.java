/*
 * Fills one address row per record and shows either a default tag or a set-default action that the
 * screen handles through the item-child click listener.
 */
package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.ShippingAddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The receiving addresses; "set as default" goes to the item-child listener.
 */
public class ShippingAddressAdapter extends BaseQuickAdapter<ShippingAddressBean.ResultBean.RecordsBean, BaseViewHolder> {
    public ShippingAddressAdapter() {
        super(R.layout.item_shipping_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingAddressBean.ResultBean.RecordsBean item) {
        // isDefault is a string flag and only "1" counts as default; calling equals on the literal
        // also treats null as not default.
        boolean isDefault = "1".equals(item.isDefault);
        helper.setText(R.id.tv_name_phone, item.receivingName + "  " + item.phone)
                .setText(R.id.tv_address, item.location + " " + item.streetAddress)
                .setGone(R.id.tv_default, isDefault)
                .setGone(R.id.tv_set_default, !isDefault)
                .addOnClickListener(R.id.tv_set_default);
    }
}
