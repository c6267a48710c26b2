/*
 * Base holder that SimpleDiffAdapter binds. Subclasses fill itemView from one item in bind, which
 * runs on every rebind.
 */
package com.zalnolin.scout.presentation.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
