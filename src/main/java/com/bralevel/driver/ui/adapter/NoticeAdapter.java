/*
 * Fills one notice row per XiaoXi record, showing the title, content and createTime exactly as the
 * server sends them.
 */
package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.R;
import com.bralevel.driver.model.XiaoXi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Notices: title, text and time, with a red dot while unread.
 */
public class NoticeAdapter extends BaseQuickAdapter<XiaoXi.ResultBean.RecordsBean, BaseViewHolder> {
    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaoXi.ResultBean.RecordsBean item) {
        // setGone shows the view when its flag is true and removes it from layout otherwise. So
        // readStatus 0 keeps the dot, and any other value hides it.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, item.createTime)
                .setGone(R.id.view_dot, item.readStatus == 0);
    }
}
