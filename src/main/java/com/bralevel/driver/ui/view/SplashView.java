package com.bralevel.driver.ui.view;

import com.bralevel.driver.ui.view.base.BaseView;

/**
 * The start screen.
 */
public interface SplashView extends BaseView {
}
