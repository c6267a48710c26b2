/*
 * Base adapter delegate for lists of feed items: binding casts the holder to Bindable and hands it
 * the item at the position, with payloads ignored.
 */
package com.zalnolin.scout.presentation.feed;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public abstract class ListItemDelegate<DataType, VH extends RecyclerView.ViewHolder & Bindable<? super DataType>> extends AdapterDelegate<List<? extends DataType>> {

    @Override
    protected void onBindViewHolder(List<? extends DataType> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        Bindable vh = (Bindable) holder;
        vh.bind(items.get(position));
    }

}
