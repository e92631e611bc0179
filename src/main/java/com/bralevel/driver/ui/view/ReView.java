package com.bralevel.driver.ui.view;

import com.bralevel.driver.ui.view.base.BaseView;

/**
 * All results arrive as raw strings, not parsed models.
 */
public interface ReView extends BaseView {
    void refresh(String homePageMyRunModel);
    void loadMore(String homePageMyRunModel);
    void success(String homePageMyRunModel);
    void failed(String message);
}
