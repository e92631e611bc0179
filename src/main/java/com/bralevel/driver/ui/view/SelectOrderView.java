package com.bralevel.driver.ui.view;

import com.bralevel.driver.ui.view.base.BaseView;

/**
 * success passes a plain Object with a type string, so the implementation has to cast it.
 */
public interface SelectOrderView extends BaseView {
    void success(Object obj, String type);

    void error(String msg);
}
