/*
 * Two message-only request pairs, fankui and sc, each with its own success and error callback.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.ui.view.base.BaseView;

public interface FeedbackView extends BaseView {
    void successfankui(String str);
    void errorfankui(String msg);

    void successsc(String successsc);

    void errorsc(String msg);
}
