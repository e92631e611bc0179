/*
 * Two abstract no-argument methods, so a lambda cannot implement this interface.
 */
package com.bralevel.driver.myInterface;

public interface OnGetOrderClickListener{
    void onConfirm();
    void onCancel();
}
