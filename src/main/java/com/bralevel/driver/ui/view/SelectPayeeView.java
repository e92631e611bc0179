/*
 * Uses the same OrderAgentUserBean list callbacks as the agent user view, but pairs them with an
 * appoint request in place of pay.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.OrderAgentUserBean;
import com.bralevel.driver.ui.view.base.BaseView;

public interface SelectPayeeView extends BaseView {
    /**
     * 获取收款人列表
     */
    void refresh(OrderAgentUserBean orderAgentUserBean);

    void loadMore(OrderAgentUserBean orderAgentUserBean);

    void failed(String message);

    void appointSuccess(String message);

    void appointFailed(String message);

    void success(OrderAgentUserBean orderAgentUserBean);
}
