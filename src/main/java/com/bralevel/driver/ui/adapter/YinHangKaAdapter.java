/*
 * Fills one row per bank card with bank name, card number and owner name.
 */
package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.R;
import com.bralevel.driver.model.YinHangKaLieBiao;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The driver's bank cards, the default one marked.
 */
public class YinHangKaAdapter extends BaseQuickAdapter<YinHangKaLieBiao.ResultBean.RecordsBean, BaseViewHolder> {
    public YinHangKaAdapter() {
        // Starts with a null list, which BaseQuickAdapter replaces with an empty one, so cards
        // arrive through its data setters.
        super(R.layout.item_yinhangka, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, YinHangKaLieBiao.ResultBean.RecordsBean item) {
        // The default tag shows only when isDefault is 1; the card number is shown exactly as
        // stored, with no masking here.
        helper.setText(R.id.tv_bank_name, item.bankName)
                .setText(R.id.tv_card_number, item.bankCardNumber)
                .setText(R.id.tv_owner, item.accountOwnerName)
                .setGone(R.id.tv_default, item.isDefault == 1);
    }
}
