/*
 * Shows cargo orders as rows and lets the driver take an order from a row. bindData fills each row
 * from a RecordsBean, shows either the unit price or weight times unit price as the freight, and
 * attaches click handlers. A tap on the take-order button branches on the logged-in user's status
 * flags, read through UserUtil, and on the row's deposit and waybill type. It then opens
 * JieDanActivity with the order details, shows an agreement dialog whose confirmation calls the
 * presenter's getOrder, or prompts for real-name verification. The id of the row tapped last is
 * kept in a shared field that the confirm callbacks read.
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
import com.bralevel.driver.myInterface.OnConfirmClickListener;
import com.bralevel.driver.presenter.HuoYunZhongXinPresenter;
import com.bralevel.driver.ui.activity.GeRenRenZhengActivity;
import com.bralevel.driver.ui.activity.HuoYuanXiangQingActivity;
import com.bralevel.driver.ui.activity.JieDanActivity;
import com.bralevel.driver.ui.adapter.base.BaseAdapter;
import com.bralevel.driver.utils.Bun;
import com.bralevel.driver.utils.StringUtil;
import com.bralevel.driver.utils.UserUtil;
import com.bralevel.driver.widget.CommonProtocolPop;
import com.bralevel.driver.widget.JieDanPop;
import com.bralevel.driver.widget.OrderQrCodePop;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HuoYunZhongXinItemAdapter extends BaseAdapter<HuoYunZhongXinItemAdapter.VHolder, HuoYunZhongXin.ResultBean.RecordsBean
        , HuoYunZhongXinPresenter> {

    /**
     * Id of the row whose take-order button was tapped last. The click handler writes it and the
     * getOrder callbacks read it later, so each confirmation sends the id of the most recent tap.
     */
    String id;
    /**
     * Gives access to the current user's profile; its audit, attestation and isUncertifiedOrders
     * values pick the take-order branch.
     */
    UserUtil uu;

    public HuoYunZhongXinItemAdapter(Context context, HuoYunZhongXinPresenter presenter) {
        super(context, presenter);

        uu = new UserUtil(context);
        // Confirming this popup submits a take-order request with earnestMoney "0" and whatever
        // row id the shared id field holds at that moment.
        jieDanPop = new JieDanPop(context, new MyOnClickListener() {
            @Override
            public void onConfirm() {
                presenter.getOrder(MapUtils.newHashMap(new Pair<String, String>("earnestMoney", "0"), new Pair<String, String>("id", id)));
            }
        });
    }

    JieDanPop jieDanPop;

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_huoyunzhongxin;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder vh, int position) {
        final HuoYunZhongXin.ResultBean.RecordsBean record = data.get(position);
        // When isLongOrder is 0, the loading date follows the origin; any other value shows the
        // "长期货源" label in its place.
        if (record.getIsLongOrder() == 0) {
            vh.tv_shifadi.setText(record.getLineTitleLeft() + "    " + record.getLoadingDate());
        } else {
            vh.tv_shifadi.setText(record.getLineTitleLeft() + "    长期货源");
        }
        vh.tv_mudidi.setText(record.getLineTitleRight());
        vh.tvDistance.setText(record.getHaulDistance() + "KM");
        vh.tv_huowu.setText(record.getGoodsType() + "  " + record.getGoodsName() + record.getSingleVehicleWeight() + record.getGoodsUntis());

        // A zero-length loading time becomes "", so the line reads only the day and the trailing
        // label.
        String loadingTime = record.getLoadingTime().length() < 1 ? "" : record.getLoadingTime();

        vh.tv_zhuangcheshijian.setText(record.getLoadingDateDay() + "  " + loadingTime + " 装车");

        // An empty car type name is replaced by a fixed placeholder so the field is never blank.
        if (StringUtil.isEmpty(record.getCarTypeName())) {
            vh.tv_chexing.setText("暂无车型车长");
        } else {
            vh.tv_chexing.setText(record.getCarTypeName());
        }

        // With radioValue 1, the unit price string is shown as it is unless it parses to zero. The
        // price (and, in the other branch, the weight) must parse as a number, or parseDouble
        // throws NumberFormatException.
        if (record.getRadioValue() == 1) {
            if (Double.parseDouble(record.getTransportationUnitPrice()) == 0) {
                vh.tv_qiwangyunfei.setText("暂无发货运费");
            } else {
                vh.tv_qiwangyunfei.setText("¥" + record.getTransportationUnitPrice());
            }
        } else {
            // A zero weight or zero price shows the placeholder instead of a zero total.
            // Otherwise, for weight "12.5" and price "30", BigDecimalCalSum returns 375.0 and the
            // row reads "¥375.0".
            if (Double.parseDouble(record.getSingleVehicleWeight()) == 0
                    || Double.parseDouble(record.getTransportationUnitPrice()) == 0) {
                vh.tv_qiwangyunfei.setText("暂无发货运费");
            } else {
                vh.tv_qiwangyunfei.setText("¥" + BigDecimalCalSum("*", Double.parseDouble(record.getSingleVehicleWeight()), Double.parseDouble(record.getTransportationUnitPrice())));

            }
        }
        vh.tvGetOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is stored before any dialog opens, so the later confirm callback sends
                // this row's id.
                id = record.getId();
                // If either status equals 2, the driver goes straight to taking the order;
                // otherwise the account flags in the else branch decide.
                if (uu.getOwn().getResult().getAuditStatus() == 2 || uu.getOwn().getResult().getAttestationStatus() == 2) {
                    // A positive deposit routes through JieDanActivity, which receives route,
                    // goods, address, date and deposit in a Bundle under extra "data". An empty or
                    // blank loading date is sent as "长期货源".
                    if (Double.valueOf(record.getDepositAmount()) > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("loadingName", record.getLoadingName());
                        bundle.putString("unloadName", record.getUnloadName());
                        bundle.putString("dfj", record.getGoodsName());
                        bundle.putString("shif", record.getLoadingAddress());
                        bundle.putString("mud", record.getUnloadAddress());
                        bundle.putString("loadingDate", StringUtils.isTrimEmpty(record.getLoadingDate()) ? "长期货源" : record.getLoadingDate());
                        bundle.putString("dingdanid", record.getId());
                        bundle.putString("depositAmount", record.getDepositAmount());
                        context.startActivity(new Intent(context, JieDanActivity.class).putExtra("data", bundle));
                    } else {
                        // Without a deposit, the driver must accept an agreement first. Waybill
                        // type 2 loads the ordinaryAgreement page titled "撮合协议" and any other type
                        // loads the goodsTransport page. Confirming submits getOrder with
                        // earnestMoney "0".
                        new XPopup.Builder(context).asCustom(new CommonProtocolPop(context, new OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                                presenter.getOrder(MapUtils.newHashMap(new Pair<String, String>("earnestMoney", "0"), new Pair<String, String>("id", id)));
                            }
                        }, record.getWaybillType() == 2 ? "big/screen/agreement?agreementCode=ordinaryAgreement" : "big/screen/agreement?agreementCode=goodsTransport", record.getWaybillType() == 2 ? "撮合协议" : "货物运输协议", true)).show();
                    }
                } else {
                    // When isUncertifiedOrders is 0, each path either repeats the flow above or
                    // shows the verify prompt with "取消", which only closes it. Any other value
                    // shows "跳过", which opens the order details instead.
                    if (uu.getOwn().getResult().getIsUncertifiedOrders() == 0) {
                        if (record.getWaybillType() == 2) {
                            if (uu.getOwn().getResult().getAuditStatus() == 2) {
                                if (Double.valueOf(record.getDepositAmount()) > 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("loadingName", record.getLoadingName());
                                    bundle.putString("unloadName", record.getUnloadName());
                                    bundle.putString("dfj", record.getGoodsName());
                                    bundle.putString("shif", record.getLoadingAddress());
                                    bundle.putString("mud", record.getUnloadAddress());
                                    bundle.putString("loadingDate", StringUtils.isTrimEmpty(record.getLoadingDate()) ? "长期货源" : record.getLoadingDate());
                                    bundle.putString("dingdanid", record.getId());
                                    bundle.putString("depositAmount", record.getDepositAmount());
                                    context.startActivity(new Intent(context, JieDanActivity.class).putExtra("data", bundle));
                                } else {
                                    new XPopup.Builder(context).asCustom(new CommonProtocolPop(context, new OnConfirmClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            presenter.getOrder(MapUtils.newHashMap(new Pair<String, String>("earnestMoney", "0"), new Pair<String, String>("id", id)));
                                        }
                                    }, record.getWaybillType() == 2 ? "big/screen/agreement?agreementCode=ordinaryAgreement" : "big/screen/agreement?agreementCode=goodsTransport", record.getWaybillType() == 2 ? "撮合协议" : "货物运输协议", true)).show();
                                }
                            } else {
                                verifyPop("取消", "前往认证", record);
                            }
                        } else {
                            verifyPop("取消", "前往认证", record);
                        }
                    } else {
                        verifyPop("跳过", "前往认证", record);
                    }
                }
            }
        });
        // The QR-code area opens a popup built from the whole record of this row.
        vh.llQrCode.setOnClickListener(view -> {
            new XPopup.Builder(context).asCustom(new OrderQrCodePop(context,  record)).show();
        });

    }

    /**
     * Folds nums left to right with a single operator, working in BigDecimal built from each
     * value's string form so that 0.1 + 0.2 gives exactly 0.3. A null first value starts the
     * result at 0 and null later values are skipped. An unrecognized operator returns the first
     * value unchanged. An empty nums throws ArrayIndexOutOfBoundsException.
     */
    public static Double BigDecimalCalSum(String operator, Double... nums) {// operator运算符，nums为数组
        BigDecimal sum = new BigDecimal("0");// 要返回的计算结果
        BigDecimal nextNum = new BigDecimal("0");// 参与计算的数字
        if (nums[0] != null) {
            sum = new BigDecimal(String.valueOf(nums[0]));// 将第一个数付给sum
        }
        for (int i = 1; i < nums.length; i++) {
            if (nums[i] != null) {
                nextNum = new BigDecimal(String.valueOf(nums[i]));
            } else {
                continue;
            }
            if ("+".equals(operator)) {
                sum = sum.add(nextNum);
            } else if ("-".equals(operator)) {
                sum = sum.subtract(nextNum);
            } else if ("*".equals(operator)) {
                // Rounding happens after each product, keeping two decimals: 1.005 * 1 gives
                // 1.0050, which HALF_UP turns into 1.01.
                sum = sum.multiply(nextNum).setScale(2, RoundingMode.HALF_UP);
            } else if ("/".equals(operator)) {
                // A zero divisor still throws ArithmeticException; the fixed scale only covers
                // results that do not terminate.
                sum = sum.divide(nextNum, 2, RoundingMode.HALF_UP); // 防止BigDecimal除不尽所报异常
            }
        }
        return sum.doubleValue();
    }

    /**
     * cancelText is both the cancel label and the mode. Only "跳过" makes cancel open the details page
     * with the row id; any other label just closes the dialog.
     */
    private void verifyPop(String cancelText, String confirmText, HuoYunZhongXin.ResultBean.RecordsBean record) {
        // The final false keeps the cancel button visible. Confirming opens GeRenRenZhengActivity
        // from the current top activity through ActivityUtils rather than through this adapter's
        // context.
        new XPopup.Builder(context).asConfirm("提示", "您还未进行实名认证，请前往认证。", cancelText, confirmText, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                ActivityUtils.startActivity(GeRenRenZhengActivity.class);

            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                if (cancelText.equals("跳过")) {
                    // The details page receives the row id under key "id" inside the bundle passed
                    // as extra "data".
                    context.startActivity(new Intent(context, HuoYuanXiangQingActivity.class).putExtra("data", new Bun().putString("id", record.getId()).ok()));
                }
            }
        }, false).show();
    }

    class VHolder extends RecyclerView.ViewHolder {
        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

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
    }


}
