/*
 * A paged XiaoFeiJiLu result with Errorsy as its only failure callback. BaseView is not a parent
 * here.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.XiaoFeiJiLu;
import com.bralevel.driver.ui.view.base.LoadMoreView;

public interface ShiYongJiLuView extends LoadMoreView {
    void ShiYongJiLuSuccess(XiaoFeiJiLu xiaoFeiJiLu);
    void Errorsy(String msg);
}
