/*
 * Address lists arrive via refresh, loadMore or success and share failed. Address changes report
 * through the single operateSuccess and operateError pair.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.ShippingAddressBean;
import com.bralevel.driver.ui.view.base.BaseView;

public interface ShippingAddressView extends BaseView {
    /**
     * 获取地址列表
     */
    void refresh(ShippingAddressBean shippingAddressBean);

    void loadMore(ShippingAddressBean shippingAddressBean);

    void failed(String message);

    void success(ShippingAddressBean shippingAddressBean);

    /**
     * 操作（添加、编辑、删除、设置默认）
     */
    void operateSuccess(String message);

    void operateError(String message);
}
