/*
 * Holder for the loading row: it only wraps the inflated view, and bind ignores the
 * ProgressBarItem, leaving the view unchanged.
 */
package com.zalnolin.scout.presentation.progress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.feed.ProgressBarItem;
import com.zalnolin.scout.presentation.feed.Bindable;

public final class ProgressBarViewHolder extends RecyclerView.ViewHolder implements Bindable<ProgressBarItem> {
    @Override
    public void bind(ProgressBarItem data) {
    }

    public ProgressBarViewHolder(View itemView) {
        super(itemView);
    }
}
