/*
 * successDuanXin passes an int and errorDuanXin a message. zcsuccess delivers a Login and has no
 * error counterpart.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.Login;
import com.bralevel.driver.ui.view.base.BaseView;

public interface ForgetPasswordView extends BaseView {
    void successDuanXin( int num);
    void errorDuanXin( String str);
    void zcsuccess(Login login);
}
