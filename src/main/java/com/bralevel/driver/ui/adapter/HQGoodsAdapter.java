/*
 * Lists HuoYunZhongXin records, filling each row with route, loading date and time, distance,
 * goods, vehicle type and an expected freight amount, and handles the row's take-order and QR code
 * taps. Whether a take-order tap may proceed depends on the signed-in user's audit and attestation
 * status, the account's uncertified-orders flag and the record's waybill type. When it may
 * proceed, a record with no deposit shows a shared JieDanPop, whose confirm asks the presenter to
 * getOrder the last tapped record. A record with a deposit opens JieDanActivity with its details.
 * Every other case shows a certification prompt.
 */
package com.bralevel.driver.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.bralevel.driver.R;
import com.bralevel.driver.model.HuoYunZhongXin;
import com.bralevel.driver.myInterface.MyOnClickListener;
import com.bralevel.driver.presenter.HQGoodsPresenter;
import com.bralevel.driver.ui.activity.GeRenRenZhengActivity;
import com.bralevel.driver.ui.activity.HuoYuanXiangQingActivity;
import com.bralevel.driver.ui.activity.JieDanActivity;
import com.bralevel.driver.ui.adapter.base.BaseAdapter;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.StringUtil;
import com.bralevel.driver.utils.UserUtil;
import com.bralevel.driver.widget.JieDanPop;
import com.bralevel.driver.widget.OrderQrCodePop;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HQGoodsAdapter extends BaseAdapter<HQGoodsAdapter.VHolder, HuoYunZhongXin.ResultBean.RecordsBean, HQGoodsPresenter> {
    /**
     * Built once per adapter and reused for every row; its confirm callback reads the id field
     * only when pressed, so it acts on whichever record was tapped last.
     */
    JieDanPop jieDanPop;
    UserUtil uu;
    /**
     * Written by each take-order tap before any popup is shown; null until the first tap.
     */
    String id;

    public HQGoodsAdapter(Context context, HQGoodsPresenter presenter) {
        super(context, presenter);
        uu = new UserUtil(context);
        jieDanPop = new JieDanPop(context, new MyOnClickListener() {
            @Override
            public void onConfirm() {
                // Earnest money is always sent as "0" here, since this popup is only shown for
                // records whose deposit is zero or less.
                presenter.getOrder(MapUtils.newHashMap(
                        new Pair<>("earnestMoney", "0"),
                        new Pair<>("id", id)
                ));
            }
        });


    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_huoyunzhongxin;
    }

    @Override
    public void bindData(VHolder vh, int position) {
        final HuoYunZhongXin.ResultBean.RecordsBean it = data.get(position);
        vh.tv_shifadi.setText(it.getLineTitleLeft() + "    " + it.getLoadingDate());
        vh.tv_mudidi.setText(it.getLineTitleRight());


        vh.tvDistance.setText(it.getHaulDistance() + "KM");
        // Goods type and name are separated by two spaces, but name, weight and unit run together,
        // e.g. name Coal, weight 30 and unit 吨 show as Coal30吨.
        vh.tv_huowu.setText( it.getGoodsType()+"  "+it.getGoodsName() + it.getSingleVehicleWeight() + it.getGoodsUntis());
        // getLoadingTime must not return null, because length() is called on it.
        String loadingTime = it.getLoadingTime().length() < 1 ? "" : it.getLoadingTime() ;
        vh.tv_zhuangcheshijian.setText(it.getLoadingDateDay() + "  " + loadingTime + " " + "装车");
        if (StringUtil.isEmpty(it.getCarTypeName())) {
            vh.tv_chexing.setText("暂无车型车长");
        } else {
            vh.tv_chexing.setText(it.getCarTypeName());
        }

        // Radio value 1 shows the unit price as given; any other value shows weight times unit
        // price. Both strings must parse as numbers or parseDouble throws. Example: weight "30"
        // and price "12.5" give 375.00, shown as ¥375.0 because the Double drops the trailing
        // zero.
        if (it.getRadioValue() == 1) {
            if (Double.parseDouble(it.getTransportationUnitPrice()) == 0)
                vh.tv_qiwangyunfei.setText("暂无发货运费");
            else
                vh.tv_qiwangyunfei.setText("¥" + it.getTransportationUnitPrice());
        } else {
            // A zero weight or zero price shows the no-freight text instead of ¥0.0.
            if (Double.parseDouble(it.getSingleVehicleWeight()) == 0 || Double.parseDouble(it.getTransportationUnitPrice()) == 0)
                vh.tv_qiwangyunfei.setText("暂无发货运费");
            else
                vh.tv_qiwangyunfei.setText("¥" + BigDecimalCalSum("*", Double.parseDouble(it.getSingleVehicleWeight()), Double.parseDouble(it.getTransportationUnitPrice())));
        }
        vh.tvGetOrder.setOnClickListener(v -> {
            // The id is saved before any branch so that the shared popup's confirm sends this
            // row's record.
            id = it.getId();
            // Audit status 2 or attestation status 2 skips the uncertified-order and waybill-type
            // checks below.
            if (this.uu.getOwn().getResult().getAuditStatus() == 2 || this.uu.getOwn().getResult().getAttestationStatus() == 2) {
                // No deposit goes through the agreement popup, and the isShow check keeps a second
                // tap from stacking it. A positive deposit opens the deposit screen. The deposit
                // string must be numeric.
                if (Double.valueOf(it.getDepositAmount()) <= 0) {
                    if (jieDanPop != null && !jieDanPop.isShow())
                        new XPopup.Builder(context)
                                .asCustom(jieDanPop)
                                .show();
                } else {
                    // The extras go into a nested Bundle under the intent key "data", not directly
                    // onto the intent; a blank loading date is replaced by a fixed label.
                    Bundle bundle = new Bundle();
                    bundle.putString("loadingName", it.getLoadingName());//装货人姓名
                    bundle.putString("unloadName", it.getUnloadName());//卸货人姓名
                    bundle.putString("dfj", it.getGoodsName());//货物
                    bundle.putString("shif", it.getLoadingAddress());//始发地
                    bundle.putString("mud", it.getUnloadAddress());//目的地
                    String loadingDate = StringUtils.isTrimEmpty(it.getLoadingDate())?"长期货源": it.getLoadingDate();
                    bundle.putString("loadingDate", loadingDate);//装车时间
                    bundle.putString("dingdanid", it.getId());
                    bundle.putString("depositAmount",it.getDepositAmount());

                    context.startActivity(new Intent(context, JieDanActivity.class).putExtra("data", bundle));
                }
            }else{
                // The waybill type only matters when uncertified orders are not allowed; when they
                // are allowed, the prompt offers a skip button instead.
                if(this.uu.getOwn().getResult().getIsUncertifiedOrders()==0){//0不允许接单1允许接单

                    // A type-2 record still needs audit status 2 and then follows the same deposit
                    // logic as the first branch. Any other type, or a type-2 record without that
                    // status, gets the prompt whose cancel button does nothing more.
                    if(it.getWaybillType()==2){//0-否/1-是/2-长期货源
                        if(this.uu.getOwn().getResult().getAuditStatus()==2){
                            if (Double.valueOf(it.getDepositAmount()) <= 0) {
                                if (jieDanPop != null && !jieDanPop.isShow())
                                    new XPopup.Builder(context)
                                            .asCustom(jieDanPop)
                                            .show();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("loadingName", it.getLoadingName());//装货人姓名
                                bundle.putString("unloadName", it.getUnloadName());//卸货人姓名
                                bundle.putString("dfj", it.getGoodsName());//货物
                                bundle.putString("shif", it.getLoadingAddress());//始发地
                                bundle.putString("mud", it.getUnloadAddress());//目的地
                                String loadingDate = StringUtils.isTrimEmpty(it.getLoadingDate())?"长期货源": it.getLoadingDate();
                                bundle.putString("loadingDate", loadingDate);//装车时间
                                bundle.putString("dingdanid", it.getId());
                                bundle.putString("depositAmount",it.getDepositAmount());

                                context.startActivity(new Intent(context, JieDanActivity.class).putExtra("data", bundle));
                            }
                        }else{
                            verifyPop("取消","前往认证",it);
                        }
                    }else{
                        verifyPop("取消","前往认证",it);
                    }

                }else{
                    // The 跳过 label is what makes verifyPop's cancel open the record's detail
                    // screen.
                    verifyPop("跳过","前往认证",it);
                }
            }

        });
        // Each tap builds a new OrderQrCodePop for this row's record.
        vh.llQrCode.setOnClickListener(v -> {
            new XPopup.Builder(context)
                    .asCustom(new OrderQrCodePop(context, it))
                    .show();
        });


    }

    /**
     * Folds every argument after the first into the first with one operator. Each Double goes
     * through its string form into a BigDecimal, so 0.1 stays 0.1. Null arguments are skipped, a
     * null first argument starts from 0, and an unknown pattern returns the first value unchanged.
     * At least one argument is required. Multiplication and division round to 2 places half-up at
     * each step, so ("*", 2.005, 1.0) gives 2.01, while addition and subtraction are not rounded.
     * Dividing by zero throws ArithmeticException.
     */
    public static Double BigDecimalCalSum(String pattern, Double... param) {
        BigDecimal num1 = null;
        BigDecimal num2 = new BigDecimal("0");
        // 第一个参数
        if (param[0] != null) {
            num1 = new BigDecimal(String.valueOf(param[0]));
        } else {
            num1 = new BigDecimal("0");
        }

        for (int i = 1; i < param.length; i++) {
            if (param[i] != null) {
                num2 = new BigDecimal(String.valueOf(param[i]));
            } else {
                continue;
            }
            if ("+".equals(pattern)) {
                // 如果运算符等于+，调用num1加法
                num1 = num1.add(num2);
            } else if ("-".equals(pattern)) {
                // 如果运算符等于-，调用num1减法
                num1 = num1.subtract(num2);
            } else if ("*".equals(pattern)) {
                // 如果运算符等于*，调用num1乘法
                num1 = num1.multiply(num2).setScale(2, RoundingMode.HALF_UP);
            } else if ("/".equals(pattern)) {
                // 如果运算符等于/，调用num1除法
                num1 = num1.divide(num2, 2, RoundingMode.HALF_UP);
            }
        }

        return num1.doubleValue();
    }
    /**
     * Confirm always opens GeRenRenZhengActivity. Cancel does something only when left is exactly
     * 跳过: it opens HuoYuanXiangQingActivity with the record's id, wrapped by Bun, under the key
     * "data".
     */
    private void verifyPop(String left,String right,HuoYunZhongXin.ResultBean.RecordsBean record){
        new XPopup.Builder(context)
                .asConfirm("提示", "您还未进行实名认证，请前往认证。", left,
                        right, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ActivityUtils.startActivity(GeRenRenZhengActivity.class);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                if(left.equals("跳过")){
                                    context.startActivity(new Intent(context, HuoYuanXiangQingActivity.class)
                                            .putExtra("data", new Bun().putString("id",record.getId()).ok()));
                                }
                            }
                        }, false)
                .show();
    }


    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shifadi)
        TextView tv_shifadi;
        @BindView(R.id.tv_mudidi)
        TextView tv_mudidi;
        @BindView(R.id.tv_huowu)
        TextView tv_huowu;
        @BindView(R.id.tv_chexing)
        TextView tv_chexing;
        @BindView(R.id.tv_zhuangcheshijian)
        TextView tv_zhuangcheshijian;
        @BindView(R.id.tv_qiwangyunfei)
        TextView tv_qiwangyunfei;
        @BindView(R.id.ll_huodan)
        LinearLayout ll_huodan;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_get_order)
        TextView tvGetOrder;
        @BindView(R.id.ll_qrcode)
        LinearLayout llQrCode;
        @BindView(R.id.iv_qrcode)
        ImageView ivQrCode;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
