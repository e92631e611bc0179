/*
 * Sends one insurance purchase request built from a typed goods name, a cargo type and a packing
 * method picked from two spinners, and a typed sum insured. initThings starts both dictionary
 * loads, and hwlxSuccess and baoZhuangSuccess each give one spinner its adapter when that list
 * arrives. On submit, each spinner's selected item is cast to its dictionary's element type to
 * read its id. Success shows the server's message and closes the screen; failure only shows the
 * message.
 */
package com.bralevel.driver.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.driver.R;
import com.bralevel.driver.model.BDHuoWuLeiXing;
import com.bralevel.driver.model.BaoZhuang;
import com.bralevel.driver.model.TouBao;
import com.bralevel.driver.presenter.TouBaoPresenter;
import com.bralevel.driver.ui.activity.base.ToolBarActivity;
import com.bralevel.driver.ui.adapter.SpinnerAdapter;
import com.bralevel.driver.ui.view.TouBaoView;
import com.bralevel.driver.utils.StringUtil;
import com.rey.material.widget.Spinner;

import java.util.HashMap;
import java.util.Map;

/**
 * Buys a cargo insurance policy: goods, cargo type, packing and sum insured.
 */
public class TouBaoActivity extends ToolBarActivity<TouBaoPresenter> implements TouBaoView {
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.spinner_goods_type)
    Spinner spinnerGoodsType;
    @BindView(R.id.spinner_packing)
    Spinner spinnerPacking;
    @BindView(R.id.et_amount)
    EditText etAmount;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_toubao;
    }

    @Override
    protected CharSequence provideTitle() {
        return "投保";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Both dictionaries load independently, and each spinner is filled only when its own reply
        // arrives.
        presenter.HWLX(1);
        presenter.BaoZhuang(2);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public TouBaoPresenter createPresenter() {
        return new TouBaoPresenter();
    }

    @OnClick(R.id.tv_submit)
    public void submitClick() {
        String goodsName = etGoodsName.getText().toString().trim();
        String amount = etAmount.getText().toString().trim();
        // The checks run in order and stop at the first failure, so only one toast shows. The
        // amount is sent as trimmed text and is never parsed as a number.
        if (StringUtil.isEmpty(goodsName)) {
            toast("请输入货物名称");
        } else if (spinnerGoodsType.getSelectedItem() == null || spinnerPacking.getSelectedItem() == null) {
            toast("请选择货物类型和包装方式");
        } else if (StringUtil.isEmpty(amount)) {
            toast("请输入保额");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("goodsName", goodsName);
            // The casts hold because each spinner's adapter is built from that same dictionary's
            // result list.
            params.put("goodsTypeId", ((BDHuoWuLeiXing.ResultBean) spinnerGoodsType.getSelectedItem()).id);
            params.put("packingId", ((BaoZhuang.ResultBean) spinnerPacking.getSelectedItem()).id);
            params.put("insuredAmount", amount);
            presenter.getData(params);
        }
    }

    @Override
    public void successtb(TouBao touBao) {
        // The server's message is shown on success too, and then the screen closes.
        toast(touBao.message);
        finish();
    }

    @Override
    public void errortb(String msg) {
        toast(msg);
    }

    @Override
    public void hwlxSuccess(BDHuoWuLeiXing huoWuLeiXing) {
        spinnerGoodsType.setAdapter(new SpinnerAdapter<>(this, R.layout.row_spn_dropdown, huoWuLeiXing.result));
    }

    @Override
    public void baoZhuangSuccess(BaoZhuang baoZhuang) {
        spinnerPacking.setAdapter(new SpinnerAdapter<>(this, R.layout.row_spn_dropdown, baoZhuang.result));
    }
}
