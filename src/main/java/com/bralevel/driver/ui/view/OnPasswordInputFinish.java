package com.bralevel.driver.ui.view;

/**
 * The entered value is not passed to the callback.
 */
public interface OnPasswordInputFinish {
    /**
     * when password input finish
     */
    void inputFinish();
}
