package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.ErWeiMa;
import com.bralevel.driver.ui.view.base.BaseView;

/**
 * zhuanRangSuccess carries only a message and has no matching error method.
 */
public interface ShiYongYouKaView extends BaseView {
    void ewmSuccess(ErWeiMa erWeiMa);
    void ewmError(String msg);
    void zhuanRangSuccess(String msg);
}
