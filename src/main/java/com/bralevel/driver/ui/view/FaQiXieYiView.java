/*
 * Two success callbacks, success and successzfdj, share the single error callback.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.ui.view.base.BaseView;

public interface FaQiXieYiView extends BaseView {
    void success(String str);
    void successzfdj(String msg);
    void error(String str);
}
