/*
 * OrderAgentUserBean results arrive via success, refresh or loadMore, and all three share failed.
 * The pay request reports through its own pair.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.OrderAgentUserBean;
import com.bralevel.driver.ui.view.base.BaseView;

public interface SelectOrderAgentUserView extends BaseView {
    void success(OrderAgentUserBean orderAgentUserBean);
    void refresh(OrderAgentUserBean orderAgentUserBean);

    void loadMore(OrderAgentUserBean orderAgentUserBean);

    void failed(String message);

    void paySuccess(String message);

    void payFailed(String message);
}
