package com.bralevel.driver.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.HuoWuLeiXing;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One row of shop categories; the chosen one in the theme colour.
 */
public class ShopCategoryAdapter extends BaseQuickAdapter<HuoWuLeiXing.ResultBean, BaseViewHolder> {
    private HuoWuLeiXing.ResultBean selected;

    public ShopCategoryAdapter() {
        super(R.layout.item_shop_category);
    }

    /** Marks the category at this position chosen (none for -1). */
    public void select(int position) {
        selected = getItem(position);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HuoWuLeiXing.ResultBean item) {
        helper.setText(R.id.tv_name, item.title);
        helper.<TextView>getView(R.id.tv_name).setTextColor(ContextCompat.getColor(mContext,
                item == selected ? R.color.theme_color : R.color.black));
    }
}
