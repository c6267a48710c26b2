/*
 * Model behind the event-type filter screen. It wraps three use cases that read, save and clear
 * the stored event type for a FilteredScreen, and it builds the list of selectable types. Each
 * method returns an Rx stream without subscribing to it; the presenter subscribes and decides what
 * happens on success or error.
 */
package com.zalnolin.scout.presentation.filter_event_type;

import app.filter.usecase.SaveFilterScreen;
import app.filter.usecase.EventTypeFilter;
import app.filter.usecase.SetEventType;

import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class FilterEventTypeModel
{
  private final EventTypeFilter getFilterForEventTypeUseCase;
  private final SaveFilterScreen clearFilterForEventTypeUseCase;
  private final SetEventType saveFilterForEventTypeUseCase;
  
  public FilterEventTypeModel(EventTypeFilter paramGetFilterForEventTypeUseCase, SetEventType paramSaveFilterForEventTypeUseCase, SaveFilterScreen paramClearFilterForEventTypeUseCase)
  {
    this.getFilterForEventTypeUseCase = paramGetFilterForEventTypeUseCase;
    this.saveFilterForEventTypeUseCase = paramSaveFilterForEventTypeUseCase;
    this.clearFilterForEventTypeUseCase = paramClearFilterForEventTypeUseCase;
  }
  
  /**
   * Builds one unselected item per EventType constant except UNKNOWN, in declaration order, so
   * UNKNOWN can never appear on screen or be picked.
   */
  private final List<EventTypeListItem> getAllKnownEventTypeListItems()
  {
    EventType[] localTypes = EventType.values();
    ArrayList<EventType> localKnownTypes = new ArrayList<>();
    for (EventType localType : localTypes) {
      if (localType != EventType.UNKNOWN) {
        localKnownTypes.add(localType);
      }
    }
    // The size argument only presizes the list. Since the input is a Collection, its own size is
    // used rather than the fallback of 10.
    ArrayList<EventTypeListItem> localItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(localKnownTypes, 10));
    for (EventType localType : localKnownTypes) {
      // Mask 2 makes the constructor default the flag to false, which matches the explicit false
      // passed here.
      localItems.add(new EventTypeListItem(localType, false, 2, null));
    }
    return localItems;
  }
  
  public Completable clearFilterEventType(FilteredScreen paramFilteredScreen)
  {
    Intrinsics.checkNotNullParameter(paramFilteredScreen, "filteredScreen");
    return this.clearFilterForEventTypeUseCase.withFilteredScreen(paramFilteredScreen).execute();
  }
  
  public Single<List<EventTypeListItem>> getEventTypeListItems()
  {
    // The list is built when this method is called, not on subscription. A new list is made on
    // each call, so selection marks the presenter sets on one list do not carry into the next.
    Single<List<EventTypeListItem>> localSingle = Single.just(getAllKnownEventTypeListItems());
    Intrinsics.checkNotNullExpressionValue(localSingle, "Single.just(getAllKnownEventTypeListItems())");
    return localSingle;
  }
  
  public Single<EventType> getFilterEventType(FilteredScreen paramFilteredScreen)
  {
    Intrinsics.checkNotNullParameter(paramFilteredScreen, "filteredScreen");
    return this.getFilterForEventTypeUseCase.withFilteredScreen(paramFilteredScreen).execute();
  }
  
  public Completable saveFilterEventType(FilteredScreen paramFilteredScreen, EventType paramEventType)
  {
    Intrinsics.checkNotNullParameter(paramFilteredScreen, "filteredScreen");
    Intrinsics.checkNotNullParameter(paramEventType, "eventType");
    return this.saveFilterForEventTypeUseCase.withFilteredScreen(paramFilteredScreen).withEventType(paramEventType).execute();
  }
}
