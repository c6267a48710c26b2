/*
 * Drives the event details screen. onCreate reads the event id from the launch bundle.
 * reloadContent and reloadAfterFollowChange subscribe to an event stream, and each emitted Event
 * goes through handleEvent. handleEvent caches the title, times and ownership, shows the event and
 * its updates, and loads RSVP data: statistics for the owner, or the user's own choice for
 * verified users. The RSVP buttons go through markRsvp, which stores the new choice only once the
 * request completes. onCloseRequested hands the event id and RSVP status back when isFollowed
 * holds, and every subscription is registered with the presenter through DisposablesKt.register.
 */
package com.zalnolin.scout.presentation.details_event;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zalnolin.scout.domain.model.details.DetailsGalleryItem;
import com.zalnolin.scout.domain.model.event.EventRsvpStatistics;
import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.domain.model.feed.Event;
import com.zalnolin.scout.domain.model.feed.Image;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.Update;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.domain.model.user_profile.UserListDisplayInfo;
import com.zalnolin.scout.presentation.appbar.DetailPresenter;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.common.bundle.ParcelableListBundler;
import com.zalnolin.scout.presentation.details_gallery.GalleryDetailsPacker;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.updates_details.UpdateParcelPacker;

import com.zalnolin.scout.presentation.error.ErrorWrapper;
import app.share.ShareHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DetailsEventPresenter
  extends DetailPresenter<EventDetailsFragment>
{
  private final ErrorHandler errorHandler4;
  /**
   * Both time fields hold milliseconds derived from the event's seconds; they stay 0 until an
   * event has been stored.
   */
  private long endTimeMillis;
  /**
   * Starts empty, so openUpdate passes an empty title if it is called before any event arrives.
   */
  private String eventTitle;
  private final GalleryDetailsPacker galleryDetailsPacker;
  private final DetailsEventModel model10;
  private final ScoutNavigator navigation;
  /**
   * Last confirmed RSVP, starting as UNDECIDED; buildResultIntent reports its status.
   */
  private Rsvp rsvp;
  private long startTimeMillis;
  private final UpdateParcelPacker updateDetailsParcelPacker;
  /**
   * Selects the RSVP path: owners get statistics and other users their own reply; onActivityResult
   * also reads it to refresh statistics.
   */
  private boolean userOwnsEvent;
  
  public DetailsEventPresenter(ErrorHandler errorHandler, DetailsEventModel model, ScoutNavigator navigation, GalleryDetailsPacker galleryDetailsPacker, UpdateParcelPacker updateDetailsParcelPacker, DetailsActionsReceiver detailsActionsBroadcastReceiver, ShareHelper share, EventDetailsFragment view)
  {
    super(navigation, share, model, detailsActionsBroadcastReceiver, errorHandler, view);
    errorHandler4 = errorHandler;
    model10 = model;
    this.navigation = navigation;
    this.galleryDetailsPacker = galleryDetailsPacker;
    this.updateDetailsParcelPacker = updateDetailsParcelPacker;
    eventTitle = "";
    rsvp = Rsvp.UNDECIDED;
  }
  
  private final Intent buildResultIntent()
  {
    // Carries the event id and the RSVP status code back to the screen that opened this one.
    Intent intent = new Intent().putExtra("event_id_key", getContentId()).putExtra("rsvp_status_key", rsvp.getStatus());
    Intrinsics.checkNotNullExpressionValue(intent, "Intent().putExtra(EVENT_…_STATUS_KEY, rsvp.status)");
    return intent;
  }
  
  private final void handleEvent(Event event)
  {
    // Must come first because loadRsvpData reads userOwnsEvent, which storeEventDetails sets from
    // this event.
    storeEventDetails(event);
    loadRsvpData();
    getPresentedView().showEvent(event, getCurrentUserId());
    getPresentedView().showUpdates(event);
    // Follow state is loaded only when the event's owner is not the current user.
    if (isOtherUsersContent(event.getOwnerUserId())) {
      loadFollowState();
    }
  }
  
  private final void saveRsvp(Rsvp status)
  {
    rsvp = status;
    // Runs only after the RSVP request has completed, so rsvp never holds an unconfirmed choice.
    markFollowed();
  }
  
  private final void showRsvpStatistics(EventRsvpStatistics statistics)
  {
    getPresentedView().showRsvpStatistics(statistics);
    // The controls are enabled only once statistics arrive; on failure they stay as they were.
    getPresentedView().enableRsvp();
  }
  
  // Owners see the RSVP statistics, other users their own RSVP choice.
  private final void loadRsvpData()
  {
    if (userOwnsEvent) {
      loadRsvpStatistics(true);
    } else {
      loadUserStatus();
    }
  }
  
  /**
   * reportErrors is true on the first load from handleEvent and false on refreshes from
   * onActivityResult, so a failed refresh is silent.
   */
  private final void loadRsvpStatistics(final boolean reportErrors)
  {
    io.reactivex.disposables.Disposable disposable = model10.loadRsvpStatistics(getContentId()).doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>()
    {
      @Override
      public final void accept(io.reactivex.disposables.Disposable subscription)
      {
        // Owner mode is set as soon as the request is subscribed, before any data arrives.
        getPresentedView().setRsvpOwnerMode();
      }
    }).doOnSuccess(new io.reactivex.functions.Consumer<EventRsvpStatistics>()
    {
      @Override
      public final void accept(EventRsvpStatistics statistics)
      {
        // The card is revealed before showRsvpStatistics fills it in the subscriber.
        getPresentedView().showRsvpCard();
      }
    }).subscribe(new io.reactivex.functions.Consumer<EventRsvpStatistics>()
    {
      @Override
      public final void accept(EventRsvpStatistics statistics)
      {
        Intrinsics.checkNotNullExpressionValue(statistics, "stats");
        showRsvpStatistics(statistics);
      }
    }, new io.reactivex.functions.Consumer<Throwable>()
    {
      @Override
      public final void accept(Throwable throwable)
      {
        if (reportErrors)
        {
          ErrorHandler handler = errorHandler4;
          String screenName = getName();
          Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
          ErrorHandler.handleError$default(handler, screenName, throwable, null, 4, null);
        }
      }
    });
    Intrinsics.checkNotNullExpressionValue(disposable, "model.loadRsvpStatistics…able) }\n                )");
    DisposablesKt.register(disposable, this);
  }
  
  private final void loadRsvpStatus()
  {
    io.reactivex.disposables.Disposable disposable = model10.loadRsvpStatus(getContentId()).doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>()
    {
      @Override
      public final void accept(io.reactivex.disposables.Disposable subscription)
      {
        // The controls are disabled for the whole request; only updateRsvp enables them again, so
        // they stay disabled if the request fails.
        getPresentedView().disableRsvp();
      }
    }).doOnSuccess(new io.reactivex.functions.Consumer<Rsvp>()
    {
      @Override
      public final void accept(Rsvp status)
      {
        getPresentedView().showRsvpCard();
      }
    }).subscribe(new io.reactivex.functions.Consumer<Rsvp>()
    {
      @Override
      public final void accept(Rsvp status)
      {
        Intrinsics.checkNotNullExpressionValue(status, "status");
        updateRsvp(status);
      }
    }, new io.reactivex.functions.Consumer<Throwable>()
    {
      @Override
      public final void accept(Throwable throwable)
      {
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        DetailPresenter.handleErrorWithDefaults$default(DetailsEventPresenter.this, throwable, null, 2, null);
      }
    });
    Intrinsics.checkNotNullExpressionValue(disposable, "model.loadRsvpStatus(det…r(it) }\n                )");
    DisposablesKt.register(disposable, this);
  }
  
  private final void loadUserStatus()
  {
    io.reactivex.disposables.Disposable disposable = model10.getUserStatus().subscribe(new io.reactivex.functions.Consumer<UserStatus>()
    {
      @Override
      public final void accept(UserStatus status)
      {
        // For any status other than VERIFIED nothing more is loaded, so the RSVP card is not
        // shown.
        if (status == UserStatus.VERIFIED) {
          loadRsvpStatus();
        }
      }
    }, new io.reactivex.functions.Consumer<Throwable>()
    {
      @Override
      public final void accept(Throwable throwable)
      {
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        DetailPresenter.handleErrorWithDefaults$default(DetailsEventPresenter.this, throwable, null, 2, null);
      }
    });
    Intrinsics.checkNotNullExpressionValue(disposable, "model.getUserStatus()\n  …r(it) }\n                )");
    DisposablesKt.register(disposable, this);
  }
  
  private final void readIntentExtras(Bundle bundle)
  {
    // -1 marks a missing id, so an intent without "detailIdKey" makes this method throw.
    setContentId(bundle.getLong("detailIdKey", -1L));
    if (getContentId() != -1L) {
      return;
    }
    throw new IllegalStateException("You must provide event id when launching this screen");
  }
  
  private final void refreshAfterUpdate()
  {
    // Reloads the event so a newly added update appears in the list.
    io.reactivex.disposables.Disposable disposable = model10.getRefreshedEvent2(getContentId()).doOnComplete(new io.reactivex.functions.Action()
    {
      @Override
      public final void run()
      {
        // The scroll to comments happens only when the stream completes; an error ends the stream
        // without scrolling.
        getPresentedView().scrollToComments();
      }
    }).subscribe(new io.reactivex.functions.Consumer<Event>()
    {
      @Override
      public final void accept(Event event)
      {
        EventDetailsFragment detailsView = getPresentedView();
        Intrinsics.checkNotNullExpressionValue(event, "event");
        detailsView.showUpdates(event);
      }
    }, new io.reactivex.functions.Consumer<Throwable>()
    {
      @Override
      public final void accept(Throwable throwable)
      {
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        DetailPresenter.handleErrorWithDefaults$default(DetailsEventPresenter.this, throwable, null, 2, null);
      }
    });
    Intrinsics.checkNotNullExpressionValue(disposable, "model.getRefreshedEvent(…r(it) }\n                )");
    DisposablesKt.register(disposable, this);
  }
  
  private final void storeEventDetails(Event event)
  {
    bindFeedItem(event);
    eventTitle = event.getBaseContent().getTitle();
    // The event dates are in seconds.
    startTimeMillis = (event.getTimePeriodContent().getStartDate() * 1000L);
    endTimeMillis = (event.getTimePeriodContent().getEndDate() * 1000L);
    userOwnsEvent = event.getUserOwnsEvent();
  }
  
  private final void subscribeToEvent(io.reactivex.Flowable<Event> flowable)
  {
    // Each emission runs handleEvent again, so RSVP data and follow state are reloaded for every
    // new event value.
    io.reactivex.disposables.Disposable disposable = flowable.subscribe(new io.reactivex.functions.Consumer<Event>()
    {
      @Override
      public final void accept(Event event)
      {
        DetailsEventPresenter presenter = DetailsEventPresenter.this;
        Intrinsics.checkNotNullExpressionValue(event, "event");
        presenter.handleEvent(event);
      }
    }, new io.reactivex.functions.Consumer<Throwable>()
    {
      @Override
      public final void accept(Throwable throwable)
      {
        DetailsEventPresenter presenter = DetailsEventPresenter.this;
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        DetailPresenter.handleErrorWithDefaults$default(presenter, throwable, null, 2, null);
      }
    });
    Intrinsics.checkNotNullExpressionValue(disposable, "flowable.subscribe(\n    …ndleError(it) }\n        )");
    DisposablesKt.register(disposable, this);
  }
  
  private final void updateRsvp(Rsvp status)
  {
    switch (status)
    {
    // A status not listed below leaves the current selection on screen, but it is still stored and
    // the controls are still enabled.
    default: 
      break;
    case UNDECIDED: 
      getPresentedView().clearRsvpSelection();
      break;
    case CANT_GO: 
      getPresentedView().selectCantGo();
      break;
    case INTERESTED: 
      getPresentedView().selectInterested();
      break;
    case GOING: 
      getPresentedView().selectGoing();
    }
    rsvp = status;
    getPresentedView().enableRsvp();
  }
  
  public void markCantGo()
  {
    // The model call only builds the request; markRsvp subscribes to it and stores CANT_GO once it
    // completes.
    markRsvp(model10.markCantGo(getContentId()), Rsvp.CANT_GO);
  }
  
  public void markGoing()
  {
    markRsvp(model10.markGoing(getContentId()), Rsvp.GOING);
  }
  
  public void markInterested()
  {
    markRsvp(model10.markInterested(getContentId()), Rsvp.INTERESTED);
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // 345 is the request code openAddUpdate uses; only result code 13 from that screen refreshes
    // the updates and scrolls to comments.
    if (requestCode == 345 && resultCode == 13) {
      refreshAfterUpdate();
    }
    // This runs after any returning screen, whatever the request code; refresh errors are not
    // reported.
    if (userOwnsEvent) {
      loadRsvpStatistics(false);
    }
  }
  
  @Override
  public void onAddToCalendar()
  {
    // Uses the base class's detail title rather than eventTitle; before an event has loaded, both
    // times are 0.
    navigation.placeScreen(getDetailInfo().getTitle(), startTimeMillis, endTimeMillis).start();
  }
  
  @Override
  public void onCloseRequested()
  {
    if (isFollowed()) {
      // Result code 2 is set only when isFollowed holds; the screen is finished either way.
      navigation.setActivityResult(2, buildResultIntent());
    }
    navigation.finish2();
  }
  
  @Override
  public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri)
  {
    // Both bundles are checked, so a null savedInstanceState throws here before the id is read.
    Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
    Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
    // Runs before super.onCreate so the content id is already set when the base class's onCreate
    // runs.
    readIntentExtras(intentBundle);
    super.onCreate(intentBundle, savedInstanceState, uri);
  }
  
  @Override
  public void onProfileChanged()
  {
    // Only shows the progress here; hiding it is left to later code.
    getPresentedView().showDimmingProgress();
    super.onProfileChanged();
  }
  
  public void openAddUpdate()
  {
    // 345 is the request code onActivityResult matches to refresh the updates.
    navigation.newsDetailScreen(getContentId()).startForResult(345);
  }
  
  public void openMap(double latitude, double longitude)
  {
    navigation.mapLocationScreen(latitude, longitude).start();
  }
  
  public void openComments()
  {
    // Opens the comments screen for this event with the base title and the EVENT type, expecting a
    // result under 2132.
    navigation.feedScreen(getContentId(), getTitle(), ScoutFeedItemType.EVENT).startForResult(2132);
  }
  
  public void openUpdate(Update update)
  {
    Intrinsics.checkNotNullParameter(update, "update");
    // The update is packed into a bundle and shown with the event's title as the screen title.
    navigation.detailScreenWithTitle(updateDetailsParcelPacker.toBundle(update), eventTitle).start();
  }
  
  public void showCantGoUsers()
  {
    // All three user lists use request code 346, which onActivityResult does not treat specially.
    navigation.userListScreen(String.valueOf(getContentId()), UserListDisplayInfo.Display.CANT_GO).startForResult(346);
  }
  
  @Override
  public void handleError(Throwable error, Function1<? super View, Unit> action)
  {
    Intrinsics.checkNotNullParameter(error, "error");
    // The action argument is not used; every error is reported with this screen's name through the
    // injected handler.
    ErrorHandler.handleError$default(errorHandler4, getName(), error, null, 4, null);
  }
  
  /**
   * reloadAfterFollowChange loads through getEventDetails and reloadContent through getRefreshedEvent2;
   * both lead to handleEvent.
   */
  @Override
  public void reloadAfterFollowChange()
  {
    subscribeToEvent(model10.getEventDetails(getContentId()));
  }
  
  public void showGallery(List<Image> images)
  {
    Intrinsics.checkNotNullParameter(images, "images");
    ScoutNavigator navigator = navigation;
    ParcelableListBundler bundler = galleryDetailsPacker;
    // The capacity is the list size when images is a collection, otherwise 10; an empty list opens
    // the screen with an empty bundle list.
    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)images, 10));
    Iterator iterator = images.iterator();
    while (iterator.hasNext()) {
      // Each Image is wrapped in one DetailsGalleryItem, in the same order as the input.
      list.add(new DetailsGalleryItem((Image)iterator.next()));
    }
    // The gallery bundle is opened through mapScreen.
    navigator.mapScreen(bundler.toBundle((List)list)).start();
  }
  
  public void showGoingUsers()
  {
    navigation.userListScreen(String.valueOf(getContentId()), UserListDisplayInfo.Display.GOING).startForResult(346);
  }
  
  public void showInterestedUsers()
  {
    navigation.userListScreen(String.valueOf(getContentId()), UserListDisplayInfo.Display.INTERESTED).startForResult(346);
  }
  
  @Override
  public void reloadContent() {
    subscribeToEvent(model10.getRefreshedEvent2(getContentId()));
  }
  
  private final void markRsvp(io.reactivex.Completable rsvpToEvent, final Rsvp status)
  {
    io.reactivex.disposables.Disposable disposable = rsvpToEvent.doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>()
    {
      @Override
      public final void accept(io.reactivex.disposables.Disposable subscription)
      {
        // Dims the screen while the request runs; doFinally hides it after success, error or
        // disposal.
        getPresentedView().showDimmingProgress();
      }
    }).doFinally(new io.reactivex.functions.Action()
    {
      @Override
      public final void run()
      {
        getPresentedView().hideDimmingProgress();
      }
    }).subscribe(new io.reactivex.functions.Action()
    {
      @Override
      public final void run()
      {
        // status is the value chosen by markCantGo, markGoing or markInterested, applied only on
        // completion.
        saveRsvp(status);
      }
    }, new io.reactivex.functions.Consumer<Throwable>()
    {
      @Override
      public final void accept(Throwable throwable)
      {
        // The original throwable is replaced by an empty ErrorWrapper, so the user sees a generic message
        // and the selection is cleared.
        handleRsvpError(new ErrorWrapper(null, null, 3, null));
      }
    });
    Intrinsics.checkNotNullExpressionValue(disposable, "rsvpToEvent\n            …on()) }\n                )");
    DisposablesKt.register(disposable, this);
  }
  
  private final void handleRsvpError(Throwable throwable)
  {
    // Clears the selection before reporting, so the screen does not keep showing a choice the
    // request did not save.
    getPresentedView().clearRsvpSelection();
    DetailPresenter.handleErrorWithDefaults$default(this, throwable, null, 2, null);
  }
}
