/*
 * Binds wallet bill records to rows with remark, time and a signed, coloured amount. Each row is
 * text only, with no per-row taps beyond BaseAdapter's row click.
 */
package com.bralevel.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.R;
import com.bralevel.driver.model.XiaoFeiJiLu;
import com.bralevel.driver.presenter.ZhangDanListPresenter;
import com.bralevel.driver.ui.adapter.base.BaseAdapter;

/**
 * The wallet's bills: what, when, and the amount (income with a "+").
 */
public class ZhangDanListAdapter extends BaseAdapter<ZhangDanListAdapter.VH, XiaoFeiJiLu.ResultBean.RecordsBean, ZhangDanListPresenter> {
    /**
     * The presenter is passed to BaseAdapter but never called by this adapter.
     */
    public ZhangDanListAdapter(Context context, ZhangDanListPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_zhangdan;
    }

    @Override
    public VH createVH(ViewGroup parent, int viewType, View view) {
        return new VH(view);
    }

    @Override
    public void bindData(VH vh, int position) {
        XiaoFeiJiLu.ResultBean.RecordsBean bill = data.get(position);
        vh.tvRemark.setText(bill.remark);
        vh.tvTime.setText(bill.createTime);
        // money is a string and its leading sign decides the display: "-12.50" stays as is,
        // "30.00" becomes "+30.00", and "0" becomes "+0". A null money throws here.
        vh.tvMoney.setText(bill.money.startsWith("-") ? bill.money : "+" + bill.money);
        // The same sign test picks the colour: black for amounts starting with a minus and
        // goods_order_state_orange for the rest.
        vh.tvMoney.setTextColor(context.getResources().getColor(bill.money.startsWith("-") ? R.color.black : R.color.goods_order_state_orange));
    }

    /**
     * Holds the three text views found once per holder, so binding only sets text and colour.
     */
    static class VH extends RecyclerView.ViewHolder {
        TextView tvRemark;
        TextView tvTime;
        TextView tvMoney;

        VH(View view) {
            super(view);
            tvRemark = view.findViewById(R.id.tv_remark);
            tvTime = view.findViewById(R.id.tv_time);
            tvMoney = view.findViewById(R.id.tv_money);
        }
    }
}
