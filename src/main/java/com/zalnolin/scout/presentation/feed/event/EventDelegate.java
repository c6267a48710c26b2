/*
 * Adapter delegate that claims list positions holding an Event and creates an EventViewHolder for
 * each of them. The row view comes from the label factory's createEventLabel. The share helper,
 * navigator, user-status source and location formatter given to the constructor are passed
 * unchanged into every holder it creates. Binding is inherited from ListItemDelegate.
 */
package com.zalnolin.scout.presentation.feed.event;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.feed.Event;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.feed.ListItemDelegate;
import com.zalnolin.scout.presentation.feed.UserStatusControl;
import com.zalnolin.scout.presentation.label.LabelFactory;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import app.share.ShareHelper;

import java.util.List;

public final class EventDelegate extends ListItemDelegate {
  private final LabelFactory inflaterControl;

  private final ShareHelper share;

  private final ScoutNavigator navigation;

  private final UserStatusControl userStatusControl;

  private final LocationFormatter locationFormatter;

  @Override
  public boolean isForViewType(Object items, int position) {
    // The raw cast lets any list reach the check; a non-Event at the position just yields false,
    // while an out-of-range position throws from get.
    return this.isEventItem((List)items, position);
  }

  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return new EventViewHolder(this.inflaterControl.createEventLabel(parent),
      this.share, this.navigation, this.userStatusControl, this.locationFormatter);
  }

  protected boolean isEventItem(List<Event> items, int position) {
    return items.get(position) instanceof Event;
  }

  public EventDelegate(LabelFactory inflaterControl, ShareHelper share, ScoutNavigator navigation, UserStatusControl userStatusControl, LocationFormatter locationFormatter) {
    this.inflaterControl = inflaterControl;
    this.share = share;
    this.navigation = navigation;
    this.userStatusControl = userStatusControl;
    this.locationFormatter = locationFormatter;
  }
}
