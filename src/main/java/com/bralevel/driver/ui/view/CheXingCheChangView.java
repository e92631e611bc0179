/*
 * One request pair: cxccsuccess carries the CheXingCheChang result and errorCxCc the failure
 * message.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.CheXingCheChang;
import com.bralevel.driver.ui.view.base.BaseView;

public interface CheXingCheChangView extends BaseView {
    void cxccsuccess(CheXingCheChang cheXingCheChang);
    void errorCxCc(String msg);
}
