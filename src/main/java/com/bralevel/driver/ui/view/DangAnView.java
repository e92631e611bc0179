/*
 * Paged list callbacks: successDangAn delivers a DangAn result and errorDangAn a failure message.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.DangAn;
import com.bralevel.driver.ui.view.base.BaseView;
import com.bralevel.driver.ui.view.base.LoadMoreView;

public interface DangAnView extends BaseView, LoadMoreView {
    void successDangAn(DangAn dangAn);
    void errorDangAn(String msg);
}
