/*
 * Shows a list of image strings, each loaded with Glide into iv_upload, center-cropped, with the
 * takepic placeholder. The row's close icon is registered for child clicks. The title given at
 * construction decides, the same way for every row, whether that icon is shown.
 */
package com.bralevel.driver.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralevel.driver.R;

import java.util.List;

public class HuiDanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;
    String title;

    public HuiDanAdapter(List<String> data, Context context, String title) {
        super(R.layout.item_zhuanghuo, data);
        mContext = context;
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {

        Glide.with(mContext).load(s)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.takepic))
                .into((ImageView) holder.getView(R.id.iv_upload));
        // Title 查看回单 hides the close icon and any other title shows it; title must be non-null,
        // since equals is called on it.
        if (title.equals("查看回单")) {
            holder.setGone(R.id.iv_close, false);
        } else {
            holder.setGone(R.id.iv_close, true);
        }
        // The click is registered even when the icon is hidden; taps reach the adapter's item
        // child click listener.
        holder.addOnClickListener(R.id.iv_close);
    }
}
