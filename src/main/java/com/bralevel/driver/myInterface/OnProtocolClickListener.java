package com.bralevel.driver.myInterface;

import android.view.View;

public interface OnProtocolClickListener {
    /**
     * Receives the clicked view.
     */
    void onClick(View view);
}
