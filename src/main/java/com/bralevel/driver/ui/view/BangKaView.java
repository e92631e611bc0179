/*
 * Callbacks for a card-binding screen. The CheXing data, bank card OCR, the ChengYunTong card
 * request and the xz request each report back separately.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.BankCardOCRBean;
import com.bralevel.driver.bean.Res;
import com.bralevel.driver.model.CheXing;
import com.bralevel.driver.ui.view.base.BaseView;

public interface BangKaView extends BaseView {

    void chexingSuccess(CheXing cheXing);

    void getOCRError(String msg);

    void getOCRSuccess(BankCardOCRBean bankCardOCRBean);

    void getBankCardChengYunTongerror(String msg);

    /**
     * This result arrives wrapped in Res with a String payload rather than in a dedicated bean.
     */
    void getBankCardChengYunTongSuccess(Res<String> res);

    void xzerror(String msg);

    void xzSuccess(String msg);
}
