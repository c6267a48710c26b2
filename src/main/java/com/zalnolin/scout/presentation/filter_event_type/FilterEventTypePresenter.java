/*
 * Presenter for the event-type filter screen. onCreate reads the target FilteredScreen from the
 * intent bundle and starts a chain: load the saved type, then the full item list, mark the
 * matching item selected and show the list in the view. Clicking an item saves that type and then
 * finishes; start() clears the saved type and then finishes. Every subscription is registered with
 * this presenter, and every failure goes to the ErrorHandler tagged with getName().
 */
package com.zalnolin.scout.presentation.filter_event_type;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter.FilteredScreen;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public class FilterEventTypePresenter
  extends DisposingPresenter<FilterEventTypeView>
{
  /**
   * Set only in onCreate. Each method that reads it throws an uninitialized-property exception if
   * called before then.
   */
  private FilteredScreen filteredScreen;
  private final ErrorHandler errorHandler;
  private final FilterEventTypeModel model;
  private final ScoutNavigator navigation;
  
  public FilterEventTypePresenter(FilterEventTypeModel paramFilterEventTypeModel, ScoutNavigator paramScoutNavigator, ErrorHandler paramErrorHandler, FilterEventTypeView paramFilterEventTypeView)
  {
    super(paramFilterEventTypeView);
    this.model = paramFilterEventTypeModel;
    this.navigation = paramScoutNavigator;
    this.errorHandler = paramErrorHandler;
  }
  
  private final void clearFilter()
  {
    FilteredScreen localFilteredScreen = this.filteredScreen;
    if (localFilteredScreen == null) {
      Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
    }
    // On success the navigator's finish() runs; on failure the error goes to the error handler
    // instead.
    Disposable localDisposable = this.model.clearFilterEventType(localFilteredScreen).subscribe(new Action()
    {
      @Override
      public final void run()
      {
        FilterEventTypePresenter.this.navigation.finish();
      }
    }, new Consumer<Throwable>()
    {
      @Override
      public final void accept(Throwable error)
      {
        // Mask 4 leaves the third handleError argument at its default. Every error path in this
        // class makes the same call.
        ErrorHandler.handleError$default(FilterEventTypePresenter.this.errorHandler, FilterEventTypePresenter.this.getName(), error, null, 4, null);
      }
    });
    Intrinsics.checkNotNullExpressionValue(localDisposable, "model.clearFilterEventTy…rror) }\n                )");
    DisposablesKt.register(localDisposable, this);
  }
  
  /**
   * Runs only after the saved type has arrived, so the list can be marked against it before the
   * view sees it.
   */
  private final void loadEventTypes(final EventType paramEventType)
  {
    Disposable localDisposable = this.model.getEventTypeListItems().subscribe(new Consumer<List<EventTypeListItem>>()
    {
      @Override
      public final void accept(List<EventTypeListItem> types)
      {
        FilterEventTypeView localView = FilterEventTypePresenter.this.getPresentedView();
        // The marks change the items in place before showEventTypes runs, and showEventTypes uses
        // those flags to decide whether the all-types entry is checked.
        FilterEventTypePresenter.this.markSelectedEventType(types, paramEventType);
        localView.showEventTypes(types);
      }
    }, new Consumer<Throwable>()
    {
      @Override
      public final void accept(Throwable error)
      {
        ErrorHandler.handleError$default(FilterEventTypePresenter.this.errorHandler, FilterEventTypePresenter.this.getName(), error, null, 4, null);
      }
    });
    Intrinsics.checkNotNullExpressionValue(localDisposable, "model.getEventTypes()\n  …rror) }\n                )");
    DisposablesKt.register(localDisposable, this);
  }
  
  private final void loadSelectedEventType()
  {
    FilteredScreen localFilteredScreen = this.filteredScreen;
    if (localFilteredScreen == null) {
      Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
    }
    Disposable localDisposable = this.model.getFilterEventType(localFilteredScreen).subscribe(new Consumer<EventType>()
    {
      @Override
      public final void accept(EventType type)
      {
        FilterEventTypePresenter.this.loadEventTypes(type);
      }
    }, new Consumer<Throwable>()
    {
      @Override
      public final void accept(Throwable error)
      {
        ErrorHandler.handleError$default(FilterEventTypePresenter.this.errorHandler, FilterEventTypePresenter.this.getName(), error, null, 4, null);
      }
    });
    Intrinsics.checkNotNullExpressionValue(localDisposable, "model.getFilterEventType…rror) }\n                )");
    DisposablesKt.register(localDisposable, this);
  }
  
  /**
   * Sets each item's flag to whether its type equals the given one, so at most one item is
   * selected. Example: if the saved type is UNKNOWN, which the model leaves out of the list, no
   * item matches and every flag ends up false.
   */
  private final List<EventTypeListItem> markSelectedEventType(List<EventTypeListItem> paramList, EventType paramEventType)
  {
    Iterator<EventTypeListItem> localIterator = paramList.iterator();
    while (localIterator.hasNext())
    {
      EventTypeListItem localEventTypeListItem = localIterator.next();
      EventType localEventType = localEventTypeListItem.getEventType();
      boolean bool;
      if (localEventType == paramEventType) {
        bool = true;
      } else {
        bool = false;
      }
      localEventTypeListItem.setSelected(bool);
    }
    return paramList;
  }
  
  @Override
  public void onCreate(Bundle paramBundle1, Bundle paramBundle2, Uri paramUri)
  {
    Intrinsics.checkNotNullParameter(paramBundle1, "intentBundle");
    Intrinsics.checkNotNullParameter(paramBundle2, "savedInstanceState");
    // A missing extra is read as -1 and passed to FilteredScreen.Companion.fromId.
    this.filteredScreen = FilteredScreen.Companion.fromId(paramBundle1.getInt("filtered_screen_id", -1));
    loadSelectedEventType();
  }
  
  public boolean onBackPressed()
  {
    this.navigation.finish();
    // Returning true reports the back press as handled once finish() has been called.
    return true;
  }
  
  public void onEventTypeClicked(final EventTypeListItem paramEventTypeListItem)
  {
    Intrinsics.checkNotNullParameter(paramEventTypeListItem, "eventTypeListItem");
    FilteredScreen localFilteredScreen = this.filteredScreen;
    if (localFilteredScreen == null) {
      Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
    }
    // doOnSubscribe shows the chosen type in the view as soon as the save is subscribed, before it
    // completes. finish() runs only once the save completes.
    Disposable localDisposable = this.model.saveFilterEventType(localFilteredScreen, paramEventTypeListItem.getEventType()).doOnSubscribe(new Consumer<Disposable>()
    {
      @Override
      public final void accept(Disposable disposable)
      {
        FilterEventTypePresenter.this.getPresentedView().showSelectedEventType(paramEventTypeListItem.getEventType());
      }
    }).subscribe(new Action()
    {
      @Override
      public final void run()
      {
        FilterEventTypePresenter.this.navigation.finish();
      }
    }, new Consumer<Throwable>()
    {
      @Override
      public final void accept(Throwable error)
      {
        ErrorHandler.handleError$default(FilterEventTypePresenter.this.errorHandler, FilterEventTypePresenter.this.getName(), error, null, 4, null);
      }
    });
    Intrinsics.checkNotNullExpressionValue(localDisposable, "model.saveFilterEventTyp…rror) }\n                )");
    DisposablesKt.register(localDisposable, this);
  }
  
  public void start()
  {
    // The clear is subscribed first. The view is then reset and the all-types entry checked
    // straight away, without waiting for the clear to finish.
    clearFilter();
    FilterEventTypeView localFilterEventTypeView = (FilterEventTypeView)getPresentedView();
    localFilterEventTypeView.resetSelection();
    localFilterEventTypeView.setAllTypesChecked(true);
  }
}
