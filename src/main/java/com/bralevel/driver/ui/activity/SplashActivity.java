package com.bralevel.driver.ui.activity;

import com.bralevel.driver.R;
import com.bralevel.driver.presenter.SplashPresenter;
import com.bralevel.driver.ui.activity.base.BaseActivity;
import com.bralevel.driver.ui.view.SplashView;

/**
 * The launcher: the login screen when no user is stored, else the main screen.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initListeners() {
        presenter.navigate();
        finish();
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }
}
