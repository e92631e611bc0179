package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.ShoppingCartBean;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * The shopping cart: its items, deleting them and changing their number.
 */
public interface ShoppingCartView extends BaseView {
    void success(ShoppingCartBean bean);

    void refresh(ShoppingCartBean bean);

    void loadMore(ShoppingCartBean bean);

    void failed(String msg);

    void deleteSuccess(String msg);

    void deleteError(String msg);

    void modifySuccess(String msg);

    void modifyError(String msg);
}
