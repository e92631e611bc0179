/*
 * Paged callbacks for four requests: an order as ZhiFuDingJin, a HuoYunZhongXin result, the Own
 * data and a count. Each request has its own message-based failure callback.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.HuoYunZhongXin;
import com.bralevel.driver.model.Own;
import com.bralevel.driver.model.ZhiFuDingJin;
import com.bralevel.driver.ui.view.base.LoadMoreView;

public interface HuoYunZhongXinView extends LoadMoreView {
    void getOrderSuccess(ZhiFuDingJin order);
    void getOrderFailed(String msg);

    void gethyzxSuccess(HuoYunZhongXin m);
    void gethyzxerror(String msg);
    void successown( Own own);
    void errorown(String errorown);

    /**
     * The count arrives as a boxed Integer rather than an int.
     */
    void getCountSuccess(Integer data);
    void getCountError(String msg);

}
