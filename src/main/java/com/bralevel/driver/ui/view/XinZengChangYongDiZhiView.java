package com.bralevel.driver.ui.view;

import com.bralevel.driver.ui.view.base.BaseView;

/**
 * Adding or editing a common route.
 */
public interface XinZengChangYongDiZhiView extends BaseView {
    void successCyxl(String msg);

    void errorCyxl(String msg);
}
