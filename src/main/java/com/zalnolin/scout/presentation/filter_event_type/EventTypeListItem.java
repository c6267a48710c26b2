/*
 * List item for one EventType in the event-type filter: it passes the type's short readable label
 * and a selection flag to ResourceItem, and keeps the EventType so clicks can report it.
 */
package com.zalnolin.scout.presentation.filter_event_type;

import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.presentation.list2.ResourceItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EventTypeListItem
  extends ResourceItem
{
  private final EventType eventType;
  
  public EventTypeListItem(EventType paramEventType, boolean paramBoolean)
  {
    super(paramEventType.getReadableTypeShort(), paramBoolean);
    this.eventType = paramEventType;
  }
  
  // Bit 2 of the mask marks the selection flag as defaulted to false
  public EventTypeListItem(EventType paramEventType, boolean paramBoolean, int paramMask, DefaultConstructorMarker paramMarker)
  {
    // Example: mask 2 with true still gives an unselected item, while mask 0 keeps the flag that
    // was passed.
    this(paramEventType, (paramMask & 2) != 0 ? false : paramBoolean);
  }
  
  public final EventType getEventType()
  {
    return this.eventType;
  }
}
