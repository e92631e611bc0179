/*
 * Shows the vehicles with plate, type and audit state, and a delete button on each row. Delete
 * first asks for confirmation, then passes the vehicle's id to the presenter's Driverdelete.
 */
package com.bralevel.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;
import com.bralevel.driver.model.CheLiangBiao;
import com.bralevel.driver.presenter.CheLiangGuanLiPresenter;
import com.bralevel.driver.ui.adapter.base.BaseAdapter;
import com.lxj.xpopup.XPopup;

/**
 * The vehicles: plate, type and audit state; delete after a confirmation.
 */
public class CheLiangGuanLiAdapter extends BaseAdapter<CheLiangGuanLiAdapter.VH, CheLiangBiao.ResultBean.RecordsBean, CheLiangGuanLiPresenter> {
    /**
     * Indexed by auditStatus: 0 not certified, 1 certified, 2 failed, 3 under review. A status
     * outside 0..3 throws when the row binds.
     */
    private static final String[] STATES = {"未认证", "认证成功", "认证失败", "正在审核"};

    public CheLiangGuanLiAdapter(Context context, CheLiangGuanLiPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_cheliang;
    }

    @Override
    public VH createVH(ViewGroup parent, int viewType, View view) {
        return new VH(view);
    }

    @Override
    public void bindData(VH vh, int position) {
        CheLiangBiao.ResultBean.RecordsBean vehicle = data.get(position);
        vh.tvPlate.setText(vehicle.vehicleLicenseNumber);
        vh.tvType.setText(vehicle.vehicleTypeName);
        vh.tvState.setText(STATES[vehicle.auditStatus]);
        // Only the confirm button of the dialog calls Driverdelete; cancelling leaves the list
        // untouched.
        vh.tvDelete.setOnClickListener(v -> new XPopup.Builder(context).asConfirm("友情提示", "是否确认删除此车辆？",
                () -> presenter.Driverdelete(vehicle.id)).show());
    }

    static class VH extends RecyclerView.ViewHolder {
        TextView tvPlate;
        TextView tvType;
        TextView tvState;
        TextView tvDelete;

        VH(View view) {
            super(view);
            tvPlate = view.findViewById(R.id.tv_plate);
            tvType = view.findViewById(R.id.tv_type);
            tvState = view.findViewById(R.id.tv_state);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }
}
