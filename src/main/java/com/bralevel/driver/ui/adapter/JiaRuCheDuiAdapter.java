/*
 * Binds fleet records to rows whose buttons depend on the joined flag and on each record's status.
 * Each tap goes to the presenter with the record's id. The screen sets joined before refreshing;
 * bindData reads it for every row, so a change shows only once rows are bound again. Agree, refuse
 * and ignore share one request map per row, while quit builds its own map and sends it only after
 * the user confirms in an XPopup dialog.
 */
package com.bralevel.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;
import com.bralevel.driver.model.BeiYaoJiLu;
import com.bralevel.driver.presenter.JiaRuCheDuiPresenter;
import com.bralevel.driver.ui.adapter.base.BaseAdapter;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

/**
 * A fleet's invitation (agree, refuse, ignore while it waits) or, when joined, a fleet joined
 * (leave after a confirmation).
 */
public class JiaRuCheDuiAdapter extends BaseAdapter<JiaRuCheDuiAdapter.VH, BeiYaoJiLu.ResultBean.RecordsBean, JiaRuCheDuiPresenter> {
    /**
     * Words for invitation statuses 0, 1 and 2. bindData indexes this array by status directly, so
     * any other status throws ArrayIndexOutOfBoundsException while the row binds.
     */
    private static final String[] STATES = {"待确认", "已同意", "已拒绝"};
    /** True while the fleets joined are shown. */
    public boolean joined;

    public JiaRuCheDuiAdapter(Context context, JiaRuCheDuiPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_jiaru_chedui;
    }

    @Override
    public VH createVH(ViewGroup parent, int viewType, View view) {
        return new VH(view);
    }

    @Override
    public void bindData(VH vh, int position) {
        BeiYaoJiLu.ResultBean.RecordsBean fleet = data.get(position);
        vh.tvName.setText(fleet.motorcadeName);
        vh.tvCaptain.setText("车队长：" + fleet.motorcadeCaptainName);
        // When joined, the ternary never touches STATES, so joined rows may carry any status
        // value.
        vh.tvState.setText(joined ? "" : STATES[fleet.status]);
        // Only a pending invitation (status 0) shows the three answer buttons; for example, status
        // 1 on the invitation list hides them all and leaves only the state text.
        boolean waiting = !joined && fleet.status == 0;
        vh.tvAgree.setVisibility(waiting ? View.VISIBLE : View.GONE);
        vh.tvRefuse.setVisibility(waiting ? View.VISIBLE : View.GONE);
        vh.tvIgnore.setVisibility(waiting ? View.VISIBLE : View.GONE);
        // On joined rows quit is the one visible button, since waiting is always false there.
        vh.tvQuit.setVisibility(joined ? View.VISIBLE : View.GONE);
        // One map holding the record id is shared by the three answer listeners. Because it is
        // built on every bind, a recycled row sends the id of the record it now shows.
        Map<String, String> map = new HashMap<>();
        map.put("id", fleet.id);
        vh.tvAgree.setOnClickListener(v -> presenter.TongYiSiJiYaoQing(map));
        vh.tvRefuse.setOnClickListener(v -> presenter.BuTongYiSiJiYaoQing(map));
        vh.tvIgnore.setOnClickListener(v -> presenter.ShenQingCheDui(map));
        // Quit sends the id under motorcadeId instead of id, and only from the dialog's confirm
        // callback, so dismissing the dialog makes no request.
        vh.tvQuit.setOnClickListener(v -> {
            Map<String, String> quit = new HashMap<>();
            quit.put("motorcadeId", fleet.id);
            new XPopup.Builder(context).asConfirm("友情提示", "是否确认退出" + fleet.motorcadeName + "？",
                    () -> presenter.TuiChuCheDui(quit)).show();
        });
    }

    static class VH extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvCaptain;
        TextView tvState;
        TextView tvAgree;
        TextView tvRefuse;
        TextView tvIgnore;
        TextView tvQuit;

        VH(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvCaptain = view.findViewById(R.id.tv_captain);
            tvState = view.findViewById(R.id.tv_state);
            tvAgree = view.findViewById(R.id.tv_agree);
            tvRefuse = view.findViewById(R.id.tv_refuse);
            tvIgnore = view.findViewById(R.id.tv_ignore);
            tvQuit = view.findViewById(R.id.tv_quit);
        }
    }
}
