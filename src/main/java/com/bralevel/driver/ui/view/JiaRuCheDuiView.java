/*
 * Paged BeiYaoJiLu callbacks plus a shenqingchedui request pair. The delete callback reports
 * success only and has no error counterpart.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.BeiYaoJiLu;
import com.bralevel.driver.ui.view.base.LoadMoreView;

public interface JiaRuCheDuiView extends LoadMoreView {
    void getBeiYaoJiLuSuccess(BeiYaoJiLu m);
    void getBeiYaoJiLuError(String msg);

    void getChangyongsijiDeleteSuccess(String msg);

    void shenqingcheduisuccess(String shenqingcheduisuccess);
    void shenqingcheduierror(String msg);
}
