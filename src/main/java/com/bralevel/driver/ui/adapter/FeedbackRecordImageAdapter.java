/*
 * Shows a list of image strings in a BaseQuickAdapter list. Each one is loaded with Glide into the
 * row's iv_image view, center-cropped, with the takepic drawable shown both while it loads and
 * when the load fails.
 */
package com.bralevel.driver.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralevel.driver.R;

import java.util.List;

public class FeedbackRecordImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;

    public FeedbackRecordImageAdapter(List<String> data, Context context) {
        super(R.layout.item_feedback_record_img, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        // The Glide request is tied to the context given at construction rather than to the row
        // view.
        Glide.with(mContext).load(s)
                .placeholder(R.drawable.takepic)
                .error(R.drawable.takepic)
                .centerCrop()
                .into((ImageView) holder.getView(R.id.iv_image));
    }
}
