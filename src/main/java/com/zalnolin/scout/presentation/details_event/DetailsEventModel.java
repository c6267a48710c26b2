/*
 * Gives the event details presenter its data operations. It loads an event as an Event, loads RSVP
 * statistics and the user's current RSVP, and sends going, interested or can't-go replies. The
 * user status, language, translation, follow, block, user id, node id and reading list use cases
 * go to UserInteractionPresenter. Each method sets the event id on its use case and returns the
 * stream from execute without subscribing. The caller decides when the request runs and must
 * handle its errors.
 */
package com.zalnolin.scout.presentation.details_event;

import app.usecase.comments.GetNodeIdUseCase;
import app.usecase.event2.EventRsvpStatisticsUseCase;
import app.usecase.event2.EventRsvpUseCase;
import app.usecase.event2.OwnedEventFeedUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.language.GetUserLanguageUseCase;
import app.usecase.language.TranslateUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import app.usecase.event.GetUserIdUseCase;

import com.zalnolin.scout.domain.model.event.EventRsvpStatistics;
import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.domain.model.feed.Event;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.presentation.appbar.UserInteractionPresenter;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public class DetailsEventModel
  extends UserInteractionPresenter
{
  /**
   * Source for both event streams; getRefreshedEvent2 differs from getEventDetails only in also
   * calling withCached(true).
   */
  private final OwnedEventFeedUseCase eventDetailsUseCase;
  private final EventRsvpUseCase rsvpStatusUseCase;
  private final EventRsvpStatisticsUseCase rsvpValuesUseCase;
  private final RsvpToEventUseCase userRsvpsToEventUseCase;
  
  /**
   * Eight of the twelve use cases go to the superclass; only the event and RSVP ones are kept in
   * fields here.
   */
  public DetailsEventModel(OwnedEventFeedUseCase getEventDetailsUseCase, UserStatusUseCase getUserStatusUseCase, RsvpToEventUseCase userRsvpsToEventUseCase, EventRsvpUseCase appLoadsRsvpStatusUseCase, EventRsvpStatisticsUseCase appLoadsRsvpValuesUseCase, GetUserLanguageUseCase getUserLanguageUseCase, TranslateUseCase translateUseCase, FollowUserUseCase followUserUseCase, BlockUserUseCase unFollowUserUseCase, GetUserIdUseCase getUserIdUseCase, GetNodeIdUseCase getNumberOfCommentsUseCase, ReadingListUpdateUseCase addToReadingListUseCase)
  {
    super(getUserStatusUseCase, getUserLanguageUseCase, translateUseCase, followUserUseCase, unFollowUserUseCase, getUserIdUseCase, getNumberOfCommentsUseCase, addToReadingListUseCase);
    eventDetailsUseCase = getEventDetailsUseCase;
    this.userRsvpsToEventUseCase = userRsvpsToEventUseCase;
    rsvpStatusUseCase = appLoadsRsvpStatusUseCase;
    rsvpValuesUseCase = appLoadsRsvpValuesUseCase;
  }
  
  @Override
  public io.reactivex.Flowable<Boolean> isFollowing(long id)
  {
    // Follow state comes from the loaded event's owner profile, so each emission of
    // getRefreshedEvent2 yields one Boolean for the current user.
    io.reactivex.Flowable flowable = getRefreshedEvent2(id).map(new io.reactivex.functions.Function<Event, Boolean>()
    {
      @Override
      public final Boolean apply(Event event)
      {
        Intrinsics.checkNotNullParameter(event, "event");
        return event.getOwner().getProfileDetails().isFollowedByCurrentUser();
      }
    });
    Intrinsics.checkNotNullExpressionValue(flowable, "getRefreshedEvent(detail…isFollowedByCurrentUser }");
    return flowable;
  }
  
  public io.reactivex.Flowable<Event> getEventDetails(long id)
  {
    io.reactivex.Flowable flowable = eventDetailsUseCase.withId(id).execute().map(new io.reactivex.functions.Function<ScoutFeedItem, Event>()
    {
      @Override
      public final Event apply(ScoutFeedItem item)
      {
        // The feed item is cast without a check; any non-Event item from the use case would fail
        // here with a ClassCastException inside the stream.
        return (Event) item;
      }
    });
    Intrinsics.checkNotNullExpressionValue(flowable, "getEventDetailsUseCase\n …     .map { it as Event }");
    return flowable;
  }
  
  public io.reactivex.Flowable<Event> getRefreshedEvent2(long id)
  {
    // withCached(true) is set before withId on the same use case instance that getEventDetails
    // also configures.
    io.reactivex.Flowable flowable = eventDetailsUseCase.withCached(true).withId(id).execute().map(new io.reactivex.functions.Function<ScoutFeedItem, Event>()
    {
      @Override
      public final Event apply(ScoutFeedItem item)
      {
        return (Event) item;
      }
    });
    Intrinsics.checkNotNullExpressionValue(flowable, "getEventDetailsUseCase\n …     .map { it as Event }");
    return flowable;
  }
  
  public Single<EventRsvpStatistics> loadRsvpStatistics(long eventId)
  {
    // Returns the counts for the event as a Single, which the presenter shows only to the event's
    // owner.
    return rsvpValuesUseCase.withEventId(eventId).execute();
  }
  
  public Single<Rsvp> loadRsvpStatus(long eventId)
  {
    // Returns the current user's own RSVP as a Single; the presenter asks for it only for verified
    // users who do not own the event.
    return rsvpStatusUseCase.withEventId(eventId).execute();
  }
  
  public io.reactivex.Completable markCantGo(long eventId)
  {
    // The three mark methods differ only in the reply chosen on the use case; each Completable
    // finishes with no value, and the presenter records the new status only after it completes.
    return userRsvpsToEventUseCase.cantGo(eventId).execute();
  }
  
  public io.reactivex.Completable markGoing(long eventId)
  {
    return userRsvpsToEventUseCase.going(eventId).execute();
  }
  
  public io.reactivex.Completable markInterested(long eventId)
  {
    return userRsvpsToEventUseCase.interested(eventId).execute();
  }
}
