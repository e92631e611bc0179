package com.bralevel.driver.ui.view;

import com.bralevel.driver.ui.view.base.BaseView;

/**
 * success passes a plain Object with the request's path, so the implementation has to cast it.
 */
public interface SelectOrderView extends BaseView {
    void success(Object result, String path);

    void error(String msg);
}
