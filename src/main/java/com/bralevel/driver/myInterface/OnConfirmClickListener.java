/*
 * No-argument onConfirm callback, identical in shape to MyOnClickListener's method.
 */
package com.bralevel.driver.myInterface;

public interface OnConfirmClickListener{
    void onConfirm();
}
