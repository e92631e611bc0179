package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.MapMerchantListBean;
import com.bralevel.driver.bean.ShopListBean;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * The parts shop: the parts list, adding to the cart, merchants on the map.
 */
public interface ShopView extends BaseView {
    void success(ShopListBean bean);

    void refresh(ShopListBean bean);

    void loadMore(ShopListBean bean);

    void failed(String msg);

    void addSuccess(String msg);

    void addError(String msg);

    void getMapDataSuccess(MapMerchantListBean bean);

    void getMapDataError(String msg);
}
