/*
 * Binds driver records to rows with name, phone and a state word. The words come from the caller,
 * so different screens can label the same status codes differently. The presenter type is left
 * open because bindData never calls it.
 */
package com.bralevel.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.ChangYongSiJi;
import com.bralevel.driver.ui.adapter.base.BaseAdapter;

/**
 * Drivers: name, phone and the state named by its status (the texts the screen gives).
 */
public class SiJiAdapter<P> extends BaseAdapter<SiJiAdapter.VH, ChangYongSiJi.ResultBean.RecordsBean, P> {
    /**
     * Indexed by each record's status. It needs an entry for every status the server returns,
     * because a status past its end throws when the row binds.
     */
    private final String[] states;

    public SiJiAdapter(Context context, P presenter, String[] states) {
        super(context, presenter);
        this.states = states;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_siji;
    }

    @Override
    public VH createVH(ViewGroup parent, int viewType, View view) {
        return new VH(view);
    }

    @Override
    public void bindData(VH vh, int position) {
        ChangYongSiJi.ResultBean.RecordsBean driver = data.get(position);
        vh.tvName.setText(driver.driverName);
        vh.tvPhone.setText(driver.phone);
        // For example, with states of three entries, status 2 shows the last entry, while status 3
        // throws ArrayIndexOutOfBoundsException.
        vh.tvState.setText(states[driver.status]);
    }

    /**
     * Looks up the three text views once per holder, so bindData only sets text.
     */
    static class VH extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvState;

        VH(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvState = view.findViewById(R.id.tv_state);
        }
    }
}
