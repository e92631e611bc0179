/*
 * Lets a spinner show any item type that has a public itemText field, both in the closed view and
 * in the drop-down list, without a shared interface.
 */
package com.bralevel.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Dictionary items ({id, itemText}) for a spinner, each shown by its itemText.
 */
public class SpinnerAdapter<T> extends ArrayAdapter<T> {
    /**
     * The same list object given to ArrayAdapter, kept so callers can read items by position.
     */
    public List<T> data;

    public SpinnerAdapter(Context context, int resource, List<T> data) {
        super(context, resource, data);
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs the layout resource's root view to be a TextView.
        return show((TextView) super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return show((TextView) super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * getField finds only public fields, including inherited ones. An item type without a public
     * itemText falls back to its toString, and a null itemText shows as "null".
     */
    private TextView show(TextView view, int position) {
        T item = getItem(position);
        try {
            view.setText(String.valueOf(item.getClass().getField("itemText").get(item)));
        } catch (ReflectiveOperationException e) {
            view.setText(String.valueOf(item));
        }
        return view;
    }
}
