/*
 * Shows a paged list of notifications, where a progress item at the end stands for a page still to
 * load. Two delegates split the rows: one for the progress item, and the item delegate for every
 * other notification. submitNotifications sets the first page and adds the marker when hasMore is
 * true. appendNotifications then places later pages around that marker, so it relies on
 * submitNotifications having put the marker there.
 */
package com.zalnolin.scout.presentation.notification.adapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import app.image.TypefaceLoader;

import com.zalnolin.scout.domain.model.notifications.BaseNotification;
import com.zalnolin.scout.domain.model.notifications.NotificationProgressItem;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.adapter.DelegatedListAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.notification.adapter.item.NotificationItemDelegate;
import com.zalnolin.scout.presentation.notification.progress.NotificationProgressAdapter;

import kotlin.collections.CollectionsKt;

import java.util.List;

public class NotificationAdapter
  extends DelegatedListAdapter<BaseNotification>
{
  public NotificationAdapter(TimeFormatter timeFormatter, ScoutNavigator navigation, TypefaceLoader spannableFactory)
  {
    super(new AdapterDelegatesManager<>());
    addDelegates((AdapterDelegate) new NotificationProgressAdapter(), (AdapterDelegate) new NotificationItemDelegate(timeFormatter, navigation, spannableFactory));
  }
  
  public void appendNotifications(List<? extends BaseNotification> newData, boolean hasMore)
  {
    // With more pages the trailing progress item stays in place, otherwise it is removed
    if (hasMore) {
      addItemsAt(getLastIndex(), newData);
    } else {
      // The index is read once and used for both the removal and notifyItemRemoved. This way the
      // list and the RecyclerView agree on which row left before appendItems adds the new rows.
      int lastIndex = getLastIndex();
      getItems().remove(lastIndex);
      notifyItemRemoved(lastIndex);
      appendItems(newData);
    }
  }
  
  public void submitNotifications(List<? extends BaseNotification> newData, boolean hasMore)
  {
    // An empty page is passed through unchanged, so no progress item is added even when hasMore is
    // true.
    if (!newData.isEmpty())
    {
      // The copy keeps the caller's list unchanged when the progress item is added to it.
      List<BaseNotification> items = CollectionsKt.toMutableList(newData);
      // A trailing progress item marks that more pages can be loaded
      if (hasMore) {
        items.add(new NotificationProgressItem());
      }
      newData = items;
    }
    super.setItems(newData);
  }
}
