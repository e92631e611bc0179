/*
 * success carries no data; only error passes a message.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.ui.view.base.BaseView;

public interface HuiDanShangChuanView extends BaseView {
    void success();

    void error(String msg);
}
