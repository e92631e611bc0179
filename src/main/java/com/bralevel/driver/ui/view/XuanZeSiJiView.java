package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.ChangYongSiJi;
import com.bralevel.driver.ui.view.base.LoadMoreView;

/**
 * Choosing a driver and placing the order; success gets the new order's id.
 */
public interface XuanZeSiJiView extends LoadMoreView {
    void getChangyongsijiSuccess(ChangYongSiJi changYongSiJi);

    void getChangyongsijierror(String error);

    void getChangyongsijiDeleteSuccess(String response);

    void success(String orderId);

    void error(String msg);
}
