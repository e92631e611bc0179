/*
 * Paged list callbacks whose only parent is LoadMoreView, so BaseView methods are not part of this
 * contract.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.ChangYongXianLu;
import com.bralevel.driver.ui.view.base.LoadMoreView;

public interface ChangYongXianLuView extends LoadMoreView {
    void getChangYongXianLuSuccess(ChangYongXianLu m);

    void getChangYongXianLuError(String msg);

    /**
     * Deletion has only a success callback and no dedicated failure method.
     */
    void getDeleteSuccess(String msg);

}
