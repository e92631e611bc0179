package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.Own;
import com.bralevel.driver.model.QueryById;
import com.bralevel.driver.model.ZhiFuDingJin;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * agreeSuccess and showAgreement belong to the agreement step, which fails through agreeFailed.
 */
public interface HuoYuanXiangQingView extends BaseView {
    void agreeSuccess();

    /**显示协议*/
    void showAgreement();
    void agreeFailed(String msg);

    //查询运输证信息
    void getQueryByIdSuccess(QueryById queryById);
    void getQueryByIdFailed(String errorMsg);

    //新增定单
    void getOrderSuccess(ZhiFuDingJin order);
    void getOrderFailed(String msg);
    /**
     * Own data comes on its own pair, apart from the order and query results.
     */
    void successown( Own own);
        void errorown(String errorown);


}
