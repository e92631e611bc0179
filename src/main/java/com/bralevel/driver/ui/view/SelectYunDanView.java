/*
 * Paged YunDan callbacks, plus a cuikuan request pair that reports by message. BaseView is not a
 * parent here.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.YunDan;
import com.bralevel.driver.ui.view.base.LoadMoreView;

public interface SelectYunDanView extends LoadMoreView {
    void getYunDanListSuccess(YunDan m);

    void getYunDanListError(String msg);

    void cuikuansuccess(String cuikuansuccess);

    void cuikuanerror(String msg);
}
