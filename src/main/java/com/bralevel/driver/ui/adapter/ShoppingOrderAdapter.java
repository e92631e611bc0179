/*
 * Fills one row per shop order with number, status, a one-line goods summary and the paid price.
 * It also decides which of the three order actions show for that status.
 */
package com.bralevel.driver.ui.adapter;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.ShoppingOrderConfirmBean;
import com.bralevel.driver.bean.ShoppingOrderListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The driver's shop orders; cancel and pay show on unpaid ones, confirm receipt on shipped ones,
 * and go to the item-child listener.
 */
public class ShoppingOrderAdapter extends BaseQuickAdapter<ShoppingOrderListBean.ResultBean.RecordsBean, BaseViewHolder> {
    /** The words of the order statuses 0 to 4. */
    public static final String[] STATUS = {"待付款", "待发货", "待收货", "已完成", "已取消"};

    public ShoppingOrderAdapter() {
        super(R.layout.item_shopping_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingOrderListBean.ResultBean.RecordsBean item) {
        // Joins the parts into one line, putting the separator before every part but the first.
        // Parts A with number 2 and B with number 1 give "A x2，B x1", and an empty list leaves the
        // text blank.
        StringBuilder goods = new StringBuilder();
        for (ShoppingOrderConfirmBean.GoodsBean part : item.goodsList) {
            goods.append(goods.length() == 0 ? "" : "，").append(part.partsName).append(" x").append(part.number);
        }
        // STATUS is indexed by status directly, so only 0 to 4 can be shown. Cancel and pay need
        // status 0, confirm needs 2, and the screen tells the three taps apart by view id in the
        // item-child listener.
        helper.setText(R.id.tv_order_number, "订单号：" + item.orderNumber)
                .setText(R.id.tv_status, STATUS[item.status])
                .setText(R.id.tv_goods, goods)
                .setText(R.id.tv_pay_price, "实付：¥" + item.payPrice)
                .setGone(R.id.tv_cancel, item.status == 0)
                .setGone(R.id.tv_pay, item.status == 0)
                .setGone(R.id.tv_confirm, item.status == 2)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_pay, R.id.tv_confirm);
    }
}
