/*
 * Login reports through its own pair, separate from the DuanXin pair, whose success passes an int.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.Login;
import com.bralevel.driver.ui.view.base.BaseView;

public interface LoginView extends BaseView {
    void successLogin( Login login);
    void errorLogin( String str);
    void successDuanXin( int num);
    void errorDuanXin( String str);
}
