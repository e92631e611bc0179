/*
 * Single no-argument callback through onCancel; takes and returns nothing.
 */
package com.bralevel.driver.myInterface;

public interface OnCancelClickListener{
    void onCancel();
}
