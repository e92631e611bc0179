/*
 * Shows the fleet's drivers with name, phone and plate, and a check box for each. A tap on the box
 * flips the row's isChecked flag in the data item and redraws only that row. The choice is kept in
 * the data list, so whoever reads the adapter's data can see which drivers are checked.
 */
package com.bralevel.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.ChangYongSiJi;
import com.bralevel.driver.presenter.XuanZeSiJiPresenter;
import com.bralevel.driver.ui.adapter.base.BaseAdapter;

/**
 * Rows of the fleet's drivers to choose from: a tap on the box checks or unchecks the driver.
 */
public class CheDuiAdapter extends BaseAdapter<CheDuiAdapter.VHolder, ChangYongSiJi.ResultBean.RecordsBean, XuanZeSiJiPresenter> {
    public CheDuiAdapter(Context context, XuanZeSiJiPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_chedui;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder vh, int position) {
        // The item is taken from the adapter's data, so the toggle below changes the shared record
        // and not a copy made for this row.
        ChangYongSiJi.ResultBean.RecordsBean item = data.get(position);
        vh.tvName.setText(item.driverName);
        vh.tvPhone.setText(item.phone);
        vh.tvChepai.setText(item.vehicleLicenseNumber);
        // The box image follows isChecked on every bind, which keeps a recycled holder from
        // showing another driver's state.
        vh.ivCheck.setImageResource(item.isChecked ? R.drawable.checkbox_selected : R.drawable.checkbox_unselect);
        // The listener is set again on each bind, so a recycled holder always toggles the item it
        // is currently showing.
        vh.ivCheck.setOnClickListener(v -> {
            item.isChecked = !item.isChecked;
            // Uses the holder's current position rather than the captured one, which may be stale
            // once rows move.
            notifyItemChanged(vh.getAdapterPosition());
        });
    }

    /**
     * Looks up the row's four views once, so binds only set their content.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        ImageView ivCheck;
        TextView tvName;
        TextView tvPhone;
        TextView tvChepai;

        VHolder(View itemView) {
            super(itemView);
            ivCheck = itemView.findViewById(R.id.iv_check);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvChepai = itemView.findViewById(R.id.tv_chepai);
        }
    }
}
