package com.bralevel.driver.ui.view;

import com.bralevel.driver.ui.view.base.BaseView;

/**
 * Setting the pay password with an SMS code.
 */
public interface ForgetPayPasswordView extends BaseView {
    void successDuanXin();

    void errorDuanXin(String msg);

    void successPayPassword(String msg);
}
