/*
 * Shop list results share one failed callback across refresh, loadMore and success. The add
 * request reports through addSuccess and addError.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.ShopListBean;
import com.bralevel.driver.ui.view.base.BaseView;

public interface MerchantDetailView extends BaseView {
    /**
     * 获取商品列表
     */
    void refresh(ShopListBean shopListBean);

    void loadMore(ShopListBean shopListBean);

    void failed(String message);

    void success(ShopListBean shopListBean);

    /**
     * 添加购物车
     */
    void addSuccess(String message);

    void addError(String message);
}
