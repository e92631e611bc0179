/*
 * Three independent pairs: loading delivers a ShopDetailBean, add reports a message, and confirm
 * delivers a ShoppingOrderConfirmBean. Each pair fails with a message.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.ShopDetailBean;
import com.bralevel.driver.bean.ShoppingOrderConfirmBean;
import com.bralevel.driver.ui.view.base.BaseView;

public interface ShopDetailView extends BaseView {
    /**获取商品详情*/
    void getDataSuccess(ShopDetailBean shopInfoBean);
    void getDataError(String msg);

    /**加入购物车*/
    void addSuccess(String message);
    void addError(String message);

    /**立即兑换*/
    void confirmSuccess(ShoppingOrderConfirmBean bean);
    void confirmError(String message);
}
