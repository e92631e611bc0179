package com.bralevel.driver.myInterface;

import android.view.View;

public interface OnProtocolClickListener {
    /**
     * The parameter is typed as View despite its name, so cast it before using TextView methods.
     */
    void onClick(View textView);
}
