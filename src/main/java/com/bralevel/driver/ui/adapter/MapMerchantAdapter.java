/*
 * Fills one merchant row per item with its name, address and distance; the list itself comes in
 * through the BaseQuickAdapter data setters.
 */
package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.MapMerchantListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The merchants near the driver.
 */
public class MapMerchantAdapter extends BaseQuickAdapter<MapMerchantListBean.ResultBean, BaseViewHolder> {
    public MapMerchantAdapter() {
        super(R.layout.item_shop_merchant);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapMerchantListBean.ResultBean item) {
        // The distance is shown as its string form followed by km, so 2.5 shows as 2.5km, with no
        // rounding or unit change here.
        helper.setText(R.id.tv_name, item.merchantName)
                .setText(R.id.tv_address, item.address)
                .setText(R.id.tv_distance, item.distance + "km");
    }
}
