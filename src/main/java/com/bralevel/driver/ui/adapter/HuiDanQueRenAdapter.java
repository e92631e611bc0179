/*
 * Shows a list of image strings, each loaded with Glide into iv_upload, center-cropped, with the
 * takepic placeholder. Each row's close icon reports taps through the adapter's item child click
 * listener, and whether that icon is shown depends on the row's own string.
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

public class HuiDanQueRenAdapter extends BaseQuickAdapter<String , BaseViewHolder> {
    Context mContext;

    public HuiDanQueRenAdapter(List<String> data, Context context) {
        super(R.layout.item_zhuanghuo, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        Glide.with(mContext).load(s)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.takepic))
                .into((ImageView) holder.getView(R.id.iv_upload));
        // A string that contains http anywhere hides the close icon. Any other string, such as a
        // local file path, shows it, so only those rows offer the close tap.
        if(s.contains("http")){
            holder.setGone(R.id.iv_close,false);
        }else{
            holder.setGone(R.id.iv_close,true);
        }
        holder.addOnClickListener(R.id.iv_close);
    }
}
