/*
 * Callback passing an item id and title, both Strings, to implementers.
 */
package com.bralevel.driver.myInterface;

public interface OnDictItemClickListener {
    void onDictItemClick(String dictItemId, String dictItemTitle);
}
