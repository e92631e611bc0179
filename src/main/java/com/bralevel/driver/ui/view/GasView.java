/*
 * One pair: the token as a String on success, or a failure message.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.ui.view.base.BaseView;

public interface GasView extends BaseView {
    void getTokenSuccess(String result);
    void getTokenFailed(String msg);
}
