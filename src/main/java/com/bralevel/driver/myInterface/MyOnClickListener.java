/*
 * Single no-argument callback; implementers run their action inside onConfirm.
 */
package com.bralevel.driver.myInterface;

public interface MyOnClickListener {
    void onConfirm();
}
