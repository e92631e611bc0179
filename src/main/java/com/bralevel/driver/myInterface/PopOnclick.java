/*
 * Callback passing the clicked View plus a num String to implementers.
 */
package com.bralevel.driver.myInterface;

import android.view.View;

public interface PopOnclick {
    void onClick(View view, String num);
}
