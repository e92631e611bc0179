/*
 * Centered dialog that shows one freight record's route, validity date, goods details and QR code
 * image, and lets the user save that card to the photo album. All text and the image are filled in
 * onCreate from the record passed to the constructor. Tapping save renders the llContent view to a
 * bitmap, stores it as a PNG, shows a toast and closes the popup.
 */
package com.bralevel.driver.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.bralevel.driver.R;
import com.bralevel.driver.model.HuoYunZhongXin;

public class OrderQrCodePop extends CenterPopupView {

    Context mContext;
    HuoYunZhongXin.ResultBean.RecordsBean data;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_loading_date)
    TextView tvLoadingDate;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrCode;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public OrderQrCodePop(@NonNull Context mContext, HuoYunZhongXin.ResultBean.RecordsBean data) {
        super(mContext);
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvStartAddress.setText(data.getLineTitleLeft());
        tvEndAddress.setText(data.getLineTitleRight());
        tvLoadingDate.setText("货源有效期："+data.getLoadingDate());
        // Type and name are separated by two spaces, while name, per-vehicle weight and unit are
        // joined with no separator; for example, weight 30 and unit t give name30t.
        tvGoodsDetail.setText("货物明细："+data.getGoodsType()+"  "+data.getGoodsName()+data.getSingleVehicleWeight()+data.getGoodsUntis());
        // Glide loads the image asynchronously, so the QR code may appear after the text has been
        // set.
        Glide.with(mContext).load(data.getQrCodeImgUrl()).into(ivQrCode);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The true flag lets the rendered bitmap be recycled once it has been written to
                // the album.
                ImageUtils.save2Album(ConvertUtils.view2Bitmap(llContent),Bitmap.CompressFormat.PNG,true);
                ToastUtils.showShort("保存成功");
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        //返回你自己项目中的布局文件
        return R.layout.pop_order_qr_code;
    }

}
