/*
 * Same shape as the ChangYongXianLu view: a CheLiangBiao result, a failure message and a delete
 * success, with LoadMoreView as the only parent.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.CheLiangBiao;
import com.bralevel.driver.ui.view.base.LoadMoreView;

public interface CheLiangGuanLiView extends LoadMoreView {
    void getCheLiangGuanLiSuccess(CheLiangBiao m);

    void getCheLiangGuanLierror(String msg);

    void getCheLiangGuanLiDeleteSuccess(String msg);
}
