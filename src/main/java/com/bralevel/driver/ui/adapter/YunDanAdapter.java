/*
 * Binds waybill records to rows and, for each row, decides from status, deposit, comment flag and
 * the signed-in user which action buttons show. Most buttons open another screen and pass a Bundle
 * under the extra key data. Only the payment reminder calls the presenter directly. Every button
 * gets its visibility and listener set on every bind, so a recycled row carries nothing from the
 * waybill it showed before.
 */
package com.bralevel.driver.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MapUtils;
import com.bralevel.driver.R;
import com.bralevel.driver.bean.YunDan;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.presenter.SelectYunDanPresenter;
import com.bralevel.driver.ui.activity.CommentActivity;
import com.bralevel.driver.ui.activity.FaQiXieYiActivity;
import com.bralevel.driver.ui.activity.HuiDanShangChuanActivity;
import com.bralevel.driver.ui.activity.QuXiaoActivity;
import com.bralevel.driver.ui.activity.SelectPayeeActivity;
import com.bralevel.driver.ui.activity.TuiKouDingJinActivity;
import com.bralevel.driver.ui.activity.XieHuoActivity;
import com.bralevel.driver.ui.activity.XuanZeSiJiActivity;
import com.bralevel.driver.ui.adapter.base.BaseAdapter;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.UserUtil;

import java.math.BigDecimal;

/**
 * Rows of the driver's waybills, with the actions each status allows.
 */
public class YunDanAdapter extends BaseAdapter<YunDanAdapter.VHolder, YunDan.ResultBean, SelectYunDanPresenter> {
    /**
     * Indexed by status directly, so a waybill must have status 0 to 5; the action rules below
     * test 0, 1, 2 and 3.
     */
    private static final String[] STATUS = {"待处理", "未签约", "运输中", "待支付", "已完成", "已取消"};
    /**
     * Indexed by depositStatus, so it needs 0, 1 or 2; 0 adds no suffix, and 0 is also the only
     * state in which the deposit button can appear.
     */
    private static final String[] DEPOSIT = {"", "（已退还）", "（已扣除）"};

    public YunDanAdapter(Context context, SelectYunDanPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_yundan;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder vh, int position) {
        YunDan.ResultBean item = data.get(position);
        // depositAmount is a decimal string, and only a value above zero counts as a deposit:
        // "0.00" gives false and "150" gives true. A string that is not a number throws
        // NumberFormatException here.
        boolean deposit = new BigDecimal(item.depositAmount).signum() > 0;
        vh.tvNumber.setText("运单号：" + item.transportationNumber);
        vh.tvStatus.setText(STATUS[item.status]);
        vh.tvRoute.setText(item.lineTitleLeft + " → " + item.lineTitleRight);
        vh.tvGoods.setText(item.goodsName + "  " + item.singleVehicleWeight + item.goodsUntis + "  运费￥" + item.freight);
        // Built from up to three parts, each ending in two spaces when present. For example,
        // deposit "150" with depositStatus 1, no payee and no refusal gives the deposit text, the
        // DEPOSIT[1] suffix and two spaces. Since isEmpty is called on payeeName and
        // refusalReasons, both must be non-null.
        String info = (deposit ? "定金￥" + item.depositAmount + DEPOSIT[item.depositStatus] + "  " : "")
                + (item.payeeName.isEmpty() ? "" : "收款人：" + item.payeeName + "  ")
                + (item.refusalReasons.isEmpty() ? "" : "拒签原因：" + item.refusalReasons);
        vh.tvInfo.setText(info);
        // If all three parts are absent, the line is removed instead of leaving an empty gap.
        vh.tvInfo.setVisibility(info.isEmpty() ? View.GONE : View.VISIBLE);
        // Read from UserUtil on every bind; it may be null, which only hides the dispatch button
        // below.
        Own own = new UserUtil(context).getOwn();
        // Cancel is offered only before transport starts, at status 0 or 1.
        show(vh.tvQuxiao, item.status <= 1, v -> open(QuXiaoActivity.class, new Bun().putString("id", item.id).ok()));
        // The same button starts the agreement at status 0 and signs it at status 1; the target
        // screen gets the status to tell these apart.
        vh.tvXieyi.setText(item.status == 0 ? "发起协议" : "签署协议");
        show(vh.tvXieyi, item.status <= 1, v -> {
            Bundle bundle = new Bun().putString("id", item.id).putString("route", item.lineTitleLeft + " → " + item.lineTitleRight)
                    .putString("goods", item.goodsName + " " + item.singleVehicleWeight + item.goodsUntis).putString("freight", item.freight).ok();
            // status is added as an int to the Bundle that ok() returns, next to the string
            // extras.
            bundle.putInt("status", item.status);
            open(FaQiXieYiActivity.class, bundle);
        });
        // Dispatch shows only at status 0 when the signed-in user is type 1 and their id equals
        // the waybill's driverId. It passes a JSON string of the form {"transportNoteId": id} as
        // jsonStr.
        show(vh.tvPaidan, item.status == 0 && own != null && own.getResult().getType() == 1
                && own.getResult().getId().equals(item.driverId), v -> open(XuanZeSiJiActivity.class,
                new Bun().putString("jsonStr", GsonUtils.toJson(MapUtils.newHashMap(new Pair<>("transportNoteId", item.id)))).ok()));
        // Unloading is offered only while in transport, at status 2.
        show(vh.tvXiehuo, item.status == 2, v -> open(XieHuoActivity.class, new Bun().putString("id", item.id).ok()));
        // The upload screen also gets the current receiptImgUrl, which it can show before a new
        // one is picked.
        show(vh.tvHuidan, item.status == 3, v -> open(HuiDanShangChuanActivity.class,
                new Bun().putString("id", item.id).putString("receiptImgUrl", item.receiptImgUrl).ok()));
        // The one action that calls the presenter directly, with a map holding only the id.
        show(vh.tvCuikuan, item.status == 3, v -> presenter.CuiKuan(MapUtils.newHashMap(new Pair<>("id", item.id))));
        // Review shows at status 3 only while isComment is 0; any other value hides it.
        show(vh.tvPingjia, item.status == 3 && item.isComment == 0, v -> open(CommentActivity.class, new Bun().putString("id", item.id).ok()));
        // The deposit deduction screen needs status 3, a positive deposit and depositStatus 0, so
        // it disappears once the deposit is returned or deducted.
        show(vh.tvDingjin, item.status == 3 && deposit && item.depositStatus == 0, v -> open(TuiKouDingJinActivity.class,
                new Bun().putString("id", item.id).putString("depositAmount", item.depositAmount).ok()));
        // The payee screen takes its id under the key ids, here with a single waybill id.
        show(vh.tvPayee, item.status == 3, v -> open(SelectPayeeActivity.class, new Bun().putString("ids", item.id).ok()));
    }

    /**
     * Sets the listener even when the button is hidden, so every row replaces the previous
     * holder's listener.
     */
    private static void show(View button, boolean visible, View.OnClickListener listener) {
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        button.setOnClickListener(listener);
    }

    /**
     * Every target screen reads its arguments from the one extra named data.
     */
    private void open(Class<?> cls, Bundle data) {
        context.startActivity(new Intent(context, cls).putExtra("data", data));
    }

    /**
     * Looks up the fourteen views once per holder; five show text and nine are action buttons.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        TextView tvStatus;
        TextView tvRoute;
        TextView tvGoods;
        TextView tvInfo;
        TextView tvQuxiao;
        TextView tvXieyi;
        TextView tvPaidan;
        TextView tvXiehuo;
        TextView tvHuidan;
        TextView tvCuikuan;
        TextView tvPingjia;
        TextView tvDingjin;
        TextView tvPayee;

        VHolder(View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvRoute = itemView.findViewById(R.id.tv_route);
            tvGoods = itemView.findViewById(R.id.tv_goods);
            tvInfo = itemView.findViewById(R.id.tv_info);
            tvQuxiao = itemView.findViewById(R.id.tv_quxiao);
            tvXieyi = itemView.findViewById(R.id.tv_xieyi);
            tvPaidan = itemView.findViewById(R.id.tv_paidan);
            tvXiehuo = itemView.findViewById(R.id.tv_xiehuo);
            tvHuidan = itemView.findViewById(R.id.tv_huidan);
            tvCuikuan = itemView.findViewById(R.id.tv_cuikuan);
            tvPingjia = itemView.findViewById(R.id.tv_pingjia);
            tvDingjin = itemView.findViewById(R.id.tv_dingjin);
            tvPayee = itemView.findViewById(R.id.tv_payee);
        }
    }
}
