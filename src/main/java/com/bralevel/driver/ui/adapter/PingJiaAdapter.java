package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.R;
import com.bralevel.driver.model.PingJia;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Reviews: the other party, the level, tags, text and time.
 */
public class PingJiaAdapter extends BaseQuickAdapter<PingJia.ResultBean.RecordsBean, BaseViewHolder> {
    private static final String[] LEVELS = {"", "好评", "中评", "差评"};
    /** True while the list holds the driver's own reviews, which name whom they review. */
    public boolean mine;

    public PingJiaAdapter() {
        super(R.layout.item_pingjia);
    }

    @Override
    protected void convert(BaseViewHolder helper, PingJia.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_name, mine ? "评价对象：" + item.evaluatedName : item.evaluatorName)
                .setText(R.id.tv_level, item.evaluationLevel > 0 && item.evaluationLevel < LEVELS.length ? LEVELS[item.evaluationLevel] : "")
                .setText(R.id.tv_tags, item.assessmentTagNames)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, item.createTime);
    }
}
