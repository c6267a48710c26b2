/*
 * Adapter delegate for loading rows: each position that holds a ProgressBarItem gets a holder
 * around the inflated single progress bar layout.
 */
package com.zalnolin.scout.presentation.progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.feed.ProgressBarItem;
import com.zalnolin.scout.presentation.feed.ListItemDelegate;

import java.util.List;

import org.scout.android.R;

public final class ProgressBarDelegate extends ListItemDelegate {
    @Override
    public boolean isForViewType(Object items, int position) {
        return this.isProgressBarItem((List)items, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent supplies the layout parameters, but attachToRoot is false because
        // RecyclerView attaches the holder view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_list_progress_bar, parent, false);
        return (RecyclerView.ViewHolder)(new ProgressBarViewHolder(view));
    }

    protected boolean isProgressBarItem(List<ProgressBarItem> items, int position) {
        // A null element or an element of another type yields false; a position outside the list
        // makes List.get throw.
        Object item = items.get(position);
        return item instanceof ProgressBarItem;
    }
}
