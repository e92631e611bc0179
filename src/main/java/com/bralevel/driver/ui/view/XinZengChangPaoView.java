/*
 * A presenter reports adding a frequent route here, with a message either way.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.ui.view.base.BaseView;

/**
 * Adding a frequent route.
 */
public interface XinZengChangPaoView extends BaseView {
    void successsc(String msg);

    void errorsc(String msg);
}
