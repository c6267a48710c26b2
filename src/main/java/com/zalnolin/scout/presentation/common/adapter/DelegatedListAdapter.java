/*
 * RecyclerView adapter that keeps its own item list and hands view types, holder creation and
 * binding to an AdapterDelegatesManager, passing it the whole list with a position. setItems
 * patches that list in place rather than diffing. Changed positions are replaced and notified one
 * by one, then any length difference is settled by appending the extra tail or dropping the
 * surplus end.
 */
package com.zalnolin.scout.presentation.common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public abstract class DelegatedListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AdapterDelegatesManager<List<T>> delegatesManager;
    private List<T> items = new ArrayList<>();

    public DelegatedListAdapter(@NonNull AdapterDelegatesManager<List<T>> delegatesManager,
                                @NonNull AdapterDelegate<List<T>>... delegates) {
        this.delegatesManager = delegatesManager;

        for (AdapterDelegate<List<T>> delegate : delegates) {
            delegatesManager.addDelegate(delegate);
        }
    }

    /**
     * Compares by position, only up to the shorter length. Example: items [a,b,c] and newData
     * [a,x]. Index 1 becomes x with notifyItemChanged(1), index 2 has no counterpart and is
     * skipped, and syncSize then drops c with notifyItemRangeRemoved(2, 1).
     */
    private void updateChangedItems(@NonNull List<? extends T> newData) {
        int i = 0;
        for (T item : items) {
            if (i <= CollectionsKt.getLastIndex(newData) && !Objects.equals(item, newData.get(i))) {
                items.set(i, newData.get(i));
                notifyItemChanged(i);
            }
            i++;
        }
        if (items.size() != newData.size()) {
            syncSize(newData);
        }
    }

    private void insertItems(int position, @NonNull List<? extends T> data) {
        items.addAll(position, data);
        notifyItemRangeInserted(position, data.size());
    }

    /**
     * Drops newSize - oldSize elements from the end. syncSize passes the new length as oldSize and
     * the current length as newSize, so exactly the surplus is dropped.
     */
    private List<T> sliceItems(int oldSize, int newSize) {
        return CollectionsKt.toMutableList(
                CollectionsKt.dropLast(items, newSize - oldSize)
        );
    }

    /**
     * Growing example: items [a] and newData [a,b,c] append the sublist [b,c] at position 1,
     * notifying two insertions. Shrinking replaces items with a new list, so a list obtained
     * earlier from getItems no longer tracks the adapter.
     */
    private void syncSize(@NonNull List<? extends T> newData) {
        if (items.size() < newData.size())
            appendItems(newData.subList(items.size(), newData.size()));
        else {
            int oldSize = newData.size();
            int newSize = items.size();
            int removed = items.size() - newData.size();
            items = sliceItems(oldSize, newSize);
            notifyItemRangeRemoved(newData.size(), removed);
        }
    }

    public void addItemsAt(int index, @NonNull List<? extends T> newData) {
        insertItems(index, newData);
    }

    protected final void appendItems(@NonNull List<? extends T> newData) {
        insertItems(items.size(), newData);
    }


    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    public final int getLastIndex() {
        return CollectionsKt.getLastIndex(items);
    }

    public final void addDelegates(AdapterDelegate<List<T>>... delegates) {
        for (AdapterDelegate<List<T>> delegate : delegates) {
            delegatesManager.addDelegate(delegate);
        }
    }

    /**
     * An empty adapter takes newData whole as one range insertion; otherwise the list is patched
     * position by position.
     */
    public void setItems(@NonNull List<? extends T> newData) {
        if (Objects.equals(items, newData))
            return;
        if (items.isEmpty())
            appendItems(newData);
        else
            updateChangedItems(newData);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }
}
