/*
 * Shows real updates in a clickable list. Each holder is built from the single_event_update layout
 * and gets the adapter's item click handler from ClickableAdapter.
 */
package com.zalnolin.scout.presentation.details_views.updates;

import android.view.View;

import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.presentation.common.adapter.ClickableAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.scout.android.R;

public class UpdateAdapter extends ClickableAdapter<Update> {
    public UpdateAdapter() {
        super();
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.single_event_update;
    }

    @Override
    public UpdateViewHolder createHolder(View view, int viewType) {
        Intrinsics.checkNotNullParameter(view, "view");
        UpdateViewHolder holder = new UpdateViewHolder(view);
        // Reads the adapter's current click handler when the holder is created and hands it to
        // that holder.
        holder.setOnClick(getOnItemClick());
        return holder;
    }
}
