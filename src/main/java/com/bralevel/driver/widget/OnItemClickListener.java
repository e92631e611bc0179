package com.bralevel.driver.widget;

import android.view.View;

/**
 * Item click callback; param carries the clicked item, typed by M.
 */
public interface OnItemClickListener<M> {
    void onItemClick(View view, int position, M param);
}
