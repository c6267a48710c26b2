/*
 * Base RecyclerView adapter that inflates the layout from getLayoutRes, lets subclasses build an
 * ItemViewHolder for it, and binds items by position from one ArrayList. setItems replaces the
 * list and appendItems adds to its end. Each computes a DiffUtil diff against the live list before
 * changing it, then dispatches the updates. When the last-item flag is on, Selectable holders are
 * told whether their row is the last one.
 */
package com.zalnolin.scout.presentation.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.Selectable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public abstract class SimpleDiffAdapter<T> extends RecyclerView.Adapter<ItemViewHolder<? super T>> {

    private final ArrayList<T> items;
    private boolean lastItemFlagEnabled;

    public SimpleDiffAdapter() {
        this.items = new ArrayList<>();
        this.lastItemFlagEnabled = true;
    }

    abstract public ItemViewHolder<T> createHolder(View view, int viewType);

    abstract public int getLayoutRes(int viewType);

    public final int getLastIndex() {
        return CollectionsKt.getLastIndex(getItems());
    }

    /**
     * Returns the live list; changing it directly skips the change notifications.
     */
    public ArrayList<T> getItems() {
        return items;
    }

    public boolean hasItems() {
        return getItems().size() > 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<? super T> holder, int position) {
        T item = getItems().get(position);
        holder.bind(item);

        // A Selectable holder gets setVisible(false) on the last row and true elsewhere; with 3
        // items, only position 2 gets false. setLastItemFlagEnabled(false) skips this step.
        if (lastItemFlagEnabled && holder instanceof Selectable)
            ((Selectable) holder).setVisible(position != getLastIndex());
    }

    @NonNull
    @Override
    public ItemViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(viewType), parent, false);
        return createHolder(view, viewType);
    }

    public void setItems(@NonNull List<? extends T> newData) {
        if (Objects.equals(getItems(), newData)) return;
        // The diff callback reads the live list, so the diff must be computed before clear and
        // addAll. An equal list returns early with no notification.
        DiffUtil.DiffResult diffResult = calculateDiff(newData);
        getItems().clear();
        getItems().addAll(newData);
        diffResult.dispatchUpdatesTo(this);
    }

    public void appendItems(@NonNull List<? extends T> newData) {
        if (newData.isEmpty()) return;
        // Example: items [a,b] and appended [c]. formerLastIndex is 1, the diff reports one
        // insertion at 2, and row 1 is then rebound. An empty adapter gives -1, so no extra rebind
        // happens.
        int formerLastIndex = getLastIndex();
        List<T> newDataWithPrevious = new ArrayList<>(getItems());
        newDataWithPrevious.addAll(newData);
        DiffUtil.DiffResult diffResult = calculateDiff(newDataWithPrevious);
        getItems().addAll(newData);
        diffResult.dispatchUpdatesTo(this);
        // The former last row is equal in the diff, so it is rebound here to update its last-row
        // flag.
        if (formerLastIndex >= 0) notifyItemChanged(formerLastIndex);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    public final void setLastItemFlagEnabled(boolean lastItemFlagEnabled) {
        this.lastItemFlagEnabled = lastItemFlagEnabled;
    }

    @NonNull
    protected final DiffUtil.DiffResult calculateDiff(@NonNull List<? extends T> newData) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new DiffCallback<>(newData, getItems())
        );
        return diffResult;
    }

    /**
     * Identity and content both use equals. An item whose value changed is therefore reported as
     * removed and inserted rather than changed, and areContentsTheSame answers true for every pair
     * DiffUtil asks about.
     */
    private static final class DiffCallback<T> extends DiffUtil.Callback {
        private final List<T> newItems;
        private final List<T> oldItems;

        public DiffCallback(List<? extends T> newData, List<? extends T> oldData) {
            this.newItems = (List<T>) newData;
            this.oldItems = (List<T>) oldData;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return Objects.equals(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Objects.equals(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }
    }
}
