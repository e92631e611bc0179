package com.bralevel.driver.utils;

import android.os.Bundle;

/**
 * Builds the "data" Bundle handed to a started screen.
 */
public class Bun {
    private final Bundle bundle = new Bundle();

    public Bun putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Bundle ok() {
        return bundle;
    }
}
