/*
 * One pair: a ChongZhi result on success, or a message string on failure.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.ChongZhi;
import com.bralevel.driver.ui.view.base.BaseView;

public interface RechargeView extends BaseView {
    void successChongZhi( ChongZhi chongzhi);
    void errorChongZhi(String str);
}
