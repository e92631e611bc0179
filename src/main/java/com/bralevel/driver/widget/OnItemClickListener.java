package com.bralevel.driver.widget;

import android.view.View;

/**
 * Item click callback; item is the clicked item, typed by M.
 */
public interface OnItemClickListener<M> {
    void onItemClick(View view, int position, M item);
}
