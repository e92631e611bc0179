/*
 * Picks the first screen: login when no user is stored, otherwise MainActivity.
 */
package com.bralevel.driver.presenter;

import com.bralevel.driver.model.Login;
import com.bralevel.driver.presenter.base.BasePresenterImp;
import com.bralevel.driver.ui.activity.MainActivity;
import com.bralevel.driver.ui.view.SplashView;
import com.bralevel.driver.utils.UserUtil;

public class SplashPresenter extends BasePresenterImp<SplashView> {
    public void navigate() {
        UserUtil userUtil = new UserUtil(view.getContext());
        Login user = userUtil.getUser();
        // A null user is the only case that leads to login; any stored user goes straight to the
        // main screen.
        if (user == null) {
            view.startLogin();
        } else {
            view.startActivity(MainActivity.class);
        }
    }
}
