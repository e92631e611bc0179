/*
 * SelectBankCodeBean results arrive through three callbacks, the plain, load-more and refresh
 * ones. All three share getDataError for failures.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.SelectBankCodeBean;
import com.bralevel.driver.ui.view.base.BaseView;

public interface SelectBankCodeView extends BaseView {
    /**获取数据*/
    void getDataSuccess(SelectBankCodeBean bean);
    void getDataError(String msg);

    /**加载更多*/
    void getDataLoadMore(SelectBankCodeBean bean);

    /**下拉刷新*/
    void getDataRefresh(SelectBankCodeBean bean);
}
