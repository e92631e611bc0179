/*
 * Two independent request pairs, loading the YinHangKaLieBiao list and submitting tixian, each
 * with its own failure message.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.YinHangKaLieBiao;
import com.bralevel.driver.ui.view.base.BaseView;

public interface CashWithdrawView extends BaseView {
    void getYinHangKaSuccess(YinHangKaLieBiao m);
    void getYinHangKaError(String msg);

    void tixianSuccess(String msg);
    void tixianerror(String msg);
}
