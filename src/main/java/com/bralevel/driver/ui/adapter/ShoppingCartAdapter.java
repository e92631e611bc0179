package com.bralevel.driver.ui.adapter;

import android.widget.CheckBox;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.ShoppingCartBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;
import java.util.Set;

/**
 * The cart's rows, with the ids of the rows ticked for ordering; the tick, minus, plus and delete
 * views go to the item-child listener.
 */
public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartBean.ResultBean.RecordsBean, BaseViewHolder> {
    public final Set<String> checked = new HashSet<>();

    public ShoppingCartAdapter() {
        super(R.layout.item_shopping_cart);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean.ResultBean.RecordsBean item) {
        helper.<CheckBox>getView(R.id.cb_check).setChecked(checked.contains(item.id));
        helper.setText(R.id.tv_name, item.partsName)
                .setText(R.id.tv_merchant, item.merchantName)
                .setText(R.id.tv_price, "¥" + item.partsPrice)
                .setText(R.id.tv_number, String.valueOf(item.number))
                .addOnClickListener(R.id.cb_check, R.id.tv_minus, R.id.tv_plus, R.id.tv_delete);
    }
}
