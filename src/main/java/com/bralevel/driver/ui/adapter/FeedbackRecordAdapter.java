/*
 * Shows each feedback record with its text, time and photos. A record that is not yet graded shows
 * satisfied and dissatisfied buttons, whose taps go to the adapter's child-click listener; a
 * graded one shows its grade instead.
 */
package com.bralevel.driver.ui.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.FeedbackRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Feedback records: text, photos and time; "满意"/"不满意" until evaluated, then the evaluation.
 */
public class FeedbackRecordAdapter extends BaseQuickAdapter<FeedbackRecordBean.ResultBean.RecordsBean, BaseViewHolder> {
    public FeedbackRecordAdapter() {
        super(R.layout.item_feedback_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackRecordBean.ResultBean.RecordsBean item) {
        // A grade of 0 means the record has not been evaluated yet; any other value counts as
        // evaluated.
        boolean evaluated = item.satisfactionGrade != 0;
        // Grade 1 reads as satisfied and any other non-zero value as dissatisfied. setGone shows
        // the grade only once evaluated and the two buttons only before.
        helper.setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, item.createTime)
                .setText(R.id.tv_grade, item.satisfactionGrade == 1 ? "已评价：满意" : "已评价：不满意")
                .setGone(R.id.tv_grade, evaluated)
                .setGone(R.id.tv_satisfied, !evaluated)
                .setGone(R.id.tv_dissatisfied, !evaluated)
                .addOnClickListener(R.id.tv_satisfied, R.id.tv_dissatisfied);
        // Each bind gives the inner list a new horizontal layout manager and adapter, so a
        // recycled row never keeps another record's photos.
        RecyclerView images = helper.getView(R.id.rv_image);
        images.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // imgUrl holds comma-separated URLs: "a.jpg,b.jpg" gives two photos, while null or empty
        // gives an empty list instead of one blank entry.
        images.setAdapter(new FeedbackRecordImageAdapter(TextUtils.isEmpty(item.imgUrl) ? new ArrayList<>()
                : new ArrayList<>(Arrays.asList(item.imgUrl.split(","))), mContext));
    }
}
