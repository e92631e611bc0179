/*
 * Paged callbacks with two request pairs, an order returned as ZhiFuDingJin and a HuoYunZhongXin
 * result, each failing with a message.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.HuoYunZhongXin;
import com.bralevel.driver.model.ZhiFuDingJin;
import com.bralevel.driver.ui.view.base.LoadMoreView;

public interface HQGoodsView extends LoadMoreView {
    void getOrderSuccess(ZhiFuDingJin order);
    void getOrderFailed(String msg);

    void gethyzxSuccess(HuoYunZhongXin m);

    void gethyzxerror(String msg);


}
