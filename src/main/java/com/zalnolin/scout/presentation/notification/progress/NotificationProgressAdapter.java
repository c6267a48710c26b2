/*
 * Recognises progress entries in a list and creates their rows: isForViewType casts the items to a
 * list and tests the entry at the given position, and onCreateViewHolder inflates the progress-bar
 * layout into a ProgressViewHolder.
 */
package com.zalnolin.scout.presentation.notification.progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.notifications.NotificationProgressItem;
import com.zalnolin.scout.presentation.feed.ListItemDelegate;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.scout.android.R;

public final class NotificationProgressAdapter extends ListItemDelegate {
  @Override
  public boolean isForViewType(Object items, int position) {
    return isProgressItem((List<NotificationProgressItem>) items, position);
  }

  protected boolean isProgressItem(List<NotificationProgressItem> items, int position) {
    Intrinsics.checkNotNullParameter(items, "items");
    // Throws IndexOutOfBoundsException if position is outside the list; a null entry gives false,
    // because instanceof is false for null.
    return items.get(position) instanceof NotificationProgressItem;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false so the RecyclerView adds the row itself, while parent still supplies
    // the layout params.
    View view = inflater.inflate(R.layout.single_list_progress_bar, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026gress_bar, parent, false)");
    return new ProgressViewHolder(view);
  }
}
