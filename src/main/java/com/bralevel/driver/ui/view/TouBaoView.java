package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.BDHuoWuLeiXing;
import com.bralevel.driver.model.BaoZhuang;
import com.bralevel.driver.model.TouBao;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * Buying an insurance policy: the cargo and packing types, and the purchase.
 */
public interface TouBaoView extends BaseView {
    void successtb(TouBao touBao);

    void errortb(String msg);

    void hwlxSuccess(BDHuoWuLeiXing huoWuLeiXing);

    void baoZhuangSuccess(BaoZhuang baoZhuang);
}
