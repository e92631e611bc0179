/*
 * Base of the project's RecyclerView adapters. It inflates each row from the subclass's layout id,
 * lets the subclass build the holder and fill it, and wires a row-click callback that reports
 * position and item. Rows come from the public data list, so callers must notify the adapter after
 * changing it.
 */
package com.bralevel.driver.ui.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.driver.widget.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: rows of data, each inflated from provideItemLayoutId; a row tap goes
 * to the listener (the list screen).
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, T, P> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected P presenter;
    /**
     * getItemCount reads this list's size, and the row click reads from it by position, so changes
     * show only after a notify call.
     */
    public List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public BaseAdapter(Context context, P presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public abstract int provideItemLayoutId();

    public abstract VH createVH(ViewGroup parent, int viewType, View view);

    public abstract void bindData(VH vh, int position);

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row use the parent's layout
        // params, while RecyclerView still adds the view itself.
        View view = LayoutInflater.from(context).inflate(provideItemLayoutId(), parent, false);
        return createVH(parent, viewType, view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The listener is set before bindData, so a subclass that sets its own click listener on
        // itemView replaces this one.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time instead of using the bound position, so a row that
            // has moved since binding reports its current index. NO_POSITION, for a row being
            // removed, is ignored.
            int at = holder.getAdapterPosition();
            if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, at, data.get(at));
            }
        });
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
