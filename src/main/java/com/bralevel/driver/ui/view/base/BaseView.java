package com.bralevel.driver.ui.view.base;

import android.content.Context;

/**
 * What every presenter may ask of its screen.
 */
public interface BaseView {
    Context getContext();

    void showDialog();

    void dismissDialog();

    void startLogin();

    void startActivity(Class<?> cls);
}
