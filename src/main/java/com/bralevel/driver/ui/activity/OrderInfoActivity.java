/*
 * Loads one waybill by the orderId from the launching intent and fills the text views with its
 * number, route, times, goods, addresses and driver. A progress dialog is shown before the request
 * and dismissed in either reply, and an error closes the screen. A tap on the fee view passes its
 * text to OrderInfoPresenter.setBtnClick. The view's setBtnClick opens the payment screen with the
 * order id and the waybill number kept from the loaded order.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.bean.OrderInfo;
import com.bralevel.driver.presenter.OrderInfoPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.view.OrderInfoView;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.UserUtil;

/**
 * 订单信息: one waybill (data{orderId}): route, dates, goods, driver and vehicle; its fees are paid
 * on ZhiFuChengYunTongActivity.
 */
public class OrderInfoActivity extends ToolBarActivity<OrderInfoPresenter> implements OrderInfoView {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_route)
    TextView tvRoute;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_loading_address)
    TextView tvLoadingAddress;
    @BindView(R.id.tv_unload_address)
    TextView tvUnloadAddress;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.tv_fee)
    TextView tvFee;

    String orderId;
    /**
     * Null until getOrderInfoSuccess runs; then it is passed on to the payment screen.
     */
    String transportationNumber;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected CharSequence provideTitle() {
        return "订单信息";
    }

    @Override
    public OrderInfoPresenter createPresenter() {
        return new OrderInfoPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The launching intent must carry a "data" bundle; without it getBundleExtra returns null
        // and this line throws.
        orderId = getIntent().getBundleExtra("data").getString("orderId");
    }

    @Override
    public void initListeners() {
        showDialog();
        // orderId must already be set by initThings here; the token comes from the stored user.
        presenter.getOrderInfo(new UserUtil(this).getUser().getResult().getToken(), orderId);
    }

    @OnClick(R.id.tv_fee)
    public void feeClick() {
        presenter.setBtnClick(tvFee.getText().toString());
    }

    @Override
    public void getOrderInfoSuccess(OrderInfo orderInfo) {
        dismissDialog();
        OrderInfo.ResultBean.TmsOrderDetailVOBean order = orderInfo.result.tmsOrderDetailVO;
        OrderInfo.ResultBean.DriverVehicleVOBean driver = orderInfo.result.driverVehicleVO;
        // Stored for setBtnClick before any text is set.
        transportationNumber = orderInfo.result.tmsTransportNoteDetailVO.transportationNumber;
        tvNumber.setText("运单号：" + transportationNumber);
        tvRoute.setText(order.lineTitleLeft + " → " + order.lineTitleRight);
        tvTime.setText("装货：" + order.loadingDate + " " + order.loadingTime
                + (order.unloadingData.isEmpty() ? "" : "  卸货：" + order.unloadingData));
        // Weight and unit are joined without a space: a weight of 20 with unit t gives 20t.
        tvGoods.setText(order.goodsType + " " + order.goodsName + "  " + order.goodsWeight + order.goodsUntis);
        tvLoadingAddress.setText("装货地址：" + order.loadingAddress);
        tvUnloadAddress.setText("卸货地址：" + order.unloadAddress);
        tvDriver.setText("司机：" + driver.driverName + "  " + driver.phone + "  " + driver.vehicleLicenseNumber);
    }

    @Override
    public void getOrderInfoError() {
        dismissDialog();
        toast("获取订单信息失败");
        // Closes the screen, since nothing can be shown without the order.
        finish();
    }

    @Override
    public void setBtnClick(String data) {
        // Both extras come from this activity's fields; transportationNumber is null if the order
        // has not loaded.
        startActivity(ZhiFuChengYunTongActivity.class, new Bun().putString("orderId", orderId)
                .putString("transportationNumber", transportationNumber).ok());
    }
}
