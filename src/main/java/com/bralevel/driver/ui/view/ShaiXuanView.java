/*
 * sxsuccess delivers a ShaiXuan. Failures arrive through errorCxCc, the same name the
 * CheXingCheChang view uses.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.ShaiXuan;
import com.bralevel.driver.ui.view.base.BaseView;

public interface ShaiXuanView extends BaseView {
    void sxsuccess(ShaiXuan shaiXuan);
    void errorCxCc(String msg);
}
