/*
 * success passes nothing, while getSuccess delivers a CancleOrderMessge. Each has its own
 * message-based error callback.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.bean.CancleOrderMessge;
import com.bralevel.driver.ui.view.base.BaseView;

public interface QuXiaoView extends BaseView {
    void success();

    void error(String msg);

    void getSuccess( CancleOrderMessge message);

    void getError( String str);
}
