/*
 * Shares the DuanXin and zcsuccess callbacks with ForgetPasswordView and adds a change pair that
 * reports by message.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.Login;
import com.bralevel.driver.ui.view.base.BaseView;

public interface RegisterView extends BaseView {
    void successDuanXin( int num);
    void errorDuanXin( String str);

    void zcsuccess(Login login);
    void changeSuccess(String msg);
    void changeFailed(String msg);
}
