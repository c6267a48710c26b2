/*
 * Click handler for an event's RSVP area: it opens the navigator's list-item detail screen for the
 * event id, with the RSVP status captured when the row was bound.
 */
package com.zalnolin.scout.presentation.feed.event;

import android.view.View;

import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.domain.model.feed.Event;

final class RsvpClickListener implements View.OnClickListener {
  final Rsvp rsvp;

  final EventViewHolder viewHolder;

  final Event event;

  @Override
  public final void onClick(View view) {
    EventViewHolder.getNavigation(this.viewHolder).listItemDetailScreen(this.event.getId(), this.rsvp.getStatus()).show();
  }

  RsvpClickListener(Rsvp rsvp, EventViewHolder viewHolder, Event event) {
    this.rsvp = rsvp;
    this.viewHolder = viewHolder;
    this.event = event;
  }
}
