/*
 * Shows one row for each insurance policy: the policy number, the goods, the sum insured with the
 * premium, and the creation time.
 */
package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.R;
import com.bralevel.driver.model.BaoDan;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Insurance policies: number, goods, sum insured and premium, time.
 */
public class BaoDanAdapter extends BaseQuickAdapter<BaoDan.ResultBean.RecordsBean, BaseViewHolder> {
    public BaoDanAdapter() {
        super(R.layout.item_baodan);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoDan.ResultBean.RecordsBean item) {
        // Sum insured and premium share one line; for example, 50000 and 12 show "保额 50000 元  保费
        // 12 元".
        helper.setText(R.id.tv_policy_no, "保单号：" + item.policyNo)
                .setText(R.id.tv_goods_name, item.goodsName)
                .setText(R.id.tv_amount, "保额 " + item.insuredAmount + " 元  保费 " + item.premium + " 元")
                .setText(R.id.tv_time, item.createTime);
    }
}
