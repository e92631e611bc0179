package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.Own;
import com.bralevel.driver.model.XiaoFeiJiLu;
import com.bralevel.driver.ui.view.base.LoadMoreView;

/**
 * The wallet: its bills and the driver's info.
 */
public interface ZhangDanListView extends LoadMoreView {
    void ZhangDanListSuccess(XiaoFeiJiLu xiaoFeiJiLu);

    void Errorsy(String msg);

    void successown(Own own);
}
