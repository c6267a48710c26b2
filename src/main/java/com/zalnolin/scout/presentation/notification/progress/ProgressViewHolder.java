/*
 * Holds a row that shows the inflated progress layout as it is; binding puts no per-item data on
 * the view and only rejects a null item.
 */
package com.zalnolin.scout.presentation.notification.progress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.notifications.NotificationProgressItem;
import com.zalnolin.scout.presentation.feed.Bindable;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressViewHolder extends RecyclerView.ViewHolder implements Bindable<NotificationProgressItem> {
  public ProgressViewHolder(View itemView) {
    // RecyclerView.ViewHolder already rejects a null itemView with an exception, before the check
    // below runs.
    super(itemView);
    Intrinsics.checkNotNullParameter(itemView, "itemView");
  }

  @Override
  public void bind(NotificationProgressItem data) {
    Intrinsics.checkNotNullParameter(data, "data");
  }
}
