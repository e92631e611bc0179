/*
 * Order lists come through success, refresh or loadMore, and all three fail through failed. Pay,
 * cancel and confirm each have their own success and error pair carrying message strings.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.ShoppingOrderListBean;
import com.bralevel.driver.ui.view.base.BaseView;

public interface MyShoppingOrderView extends BaseView {
    /**
     * 获取订单列表
     */
    void success(ShoppingOrderListBean shoppingOrderListBean);
    void refresh(ShoppingOrderListBean shoppingOrderListBean);

    void loadMore(ShoppingOrderListBean shoppingOrderListBean);

    void failed(String message);

    /**
     * 支付
     */
    void paySuccess(String message);
    void payError(String message);

    /**
     * 取消订单
     */
    void cancelSuccess(String message);
    void cancelError(String message);

    /**
     * 确认收货
     */
    void confirmSuccess(String message);
    void confirmError(String message);
}
