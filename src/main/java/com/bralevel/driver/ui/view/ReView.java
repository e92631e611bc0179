/*
 * All three result callbacks pass a String rather than a parsed bean, and they share the single
 * failed callback.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.ui.view.base.BaseView;

public interface ReView extends BaseView {
    void refresh(String json);
    void loadMore(String json);
    void success(String json);
    void failed(String message);
}
