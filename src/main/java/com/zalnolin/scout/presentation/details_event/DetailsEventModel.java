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

import e.b.m;

import g.y.d.Intrinsics;

public class DetailsEventModel
  extends UserInteractionPresenter
{
  private final OwnedEventFeedUseCase eventDetailsUseCase;
  private final EventRsvpUseCase rsvpStatusUseCase;
  private final EventRsvpStatisticsUseCase rsvpValuesUseCase;
  private final RsvpToEventUseCase userRsvpsToEventUseCase;
  
  public DetailsEventModel(OwnedEventFeedUseCase getEventDetailsUseCase, UserStatusUseCase getUserStatusUseCase, RsvpToEventUseCase userRsvpsToEventUseCase, EventRsvpUseCase appLoadsRsvpStatusUseCase, EventRsvpStatisticsUseCase appLoadsRsvpValuesUseCase, GetUserLanguageUseCase getUserLanguageUseCase, TranslateUseCase translateUseCase, FollowUserUseCase followUserUseCase, BlockUserUseCase unFollowUserUseCase, GetUserIdUseCase getUserIdUseCase, GetNodeIdUseCase getNumberOfCommentsUseCase, ReadingListUpdateUseCase addToReadingListUseCase)
  {
    super(getUserStatusUseCase, getUserLanguageUseCase, translateUseCase, followUserUseCase, unFollowUserUseCase, getUserIdUseCase, getNumberOfCommentsUseCase, addToReadingListUseCase);
    eventDetailsUseCase = getEventDetailsUseCase;
    this.userRsvpsToEventUseCase = userRsvpsToEventUseCase;
    rsvpStatusUseCase = appLoadsRsvpStatusUseCase;
    rsvpValuesUseCase = appLoadsRsvpValuesUseCase;
  }
  
  /**
   * Reads the follow flag from the owner of the event fetched through getRefreshedEvent2, not
   * through getEventDetails.
   */
  @Override
  public e.b.e_2<Boolean> isFollowing(long id)
  {
    e.b.e_2 flowable = getRefreshedEvent2(id).v(new e.b.s.e_2<Event, Boolean>()
    {
      @Override
      public final Boolean a(Event event)
      {
        Intrinsics.e(event, "event");
        return event.getOwner().getProfileDetails().isFollowedByCurrentUser();
      }
    });
    Intrinsics.d(flowable, "getRefreshedEvent(detail…isFollowedByCurrentUser }");
    return flowable;
  }
  
  /**
   * Each emitted item is cast to Event, so an item of another type fails with ClassCastException.
   */
  public e.b.e_2<Event> getEventDetails(long id)
  {
    e.b.e_2 flowable = eventDetailsUseCase.withId(id).execute().v(new e.b.s.e_2<ScoutFeedItem, Event>()
    {
      @Override
      public final Event a(ScoutFeedItem item)
      {
        return (Event) item;
      }
    });
    Intrinsics.d(flowable, "getEventDetailsUseCase\n …     .map { it as Event }");
    return flowable;
  }
  
  /**
   * Same as getEventDetails, but the use case is built with withCached(true) first; the cast
   * applies here too.
   */
  public e.b.e_2<Event> getRefreshedEvent2(long id)
  {
    e.b.e_2 flowable = eventDetailsUseCase.withCached(true).withId(id).execute().v(new e.b.s.e_2<ScoutFeedItem, Event>()
    {
      @Override
      public final Event a(ScoutFeedItem item)
      {
        return (Event) item;
      }
    });
    Intrinsics.d(flowable, "getEventDetailsUseCase\n …     .map { it as Event }");
    return flowable;
  }
  
  public m<EventRsvpStatistics> loadRsvpStatistics(long eventId)
  {
    return rsvpValuesUseCase.withEventId(eventId).execute();
  }
  
  public m<Rsvp> loadRsvpStatus(long eventId)
  {
    return rsvpStatusUseCase.withEventId(eventId).execute();
  }
  
  /**
   * The three mark methods only return the request; the presenter decides what to do with success
   * or failure.
   */
  public e.b.b_2 markCantGo(long eventId)
  {
    return userRsvpsToEventUseCase.cantGo(eventId).execute();
  }
  
  public e.b.b_2 markGoing(long eventId)
  {
    return userRsvpsToEventUseCase.going(eventId).execute();
  }
  
  public e.b.b_2 markInterested(long eventId)
  {
    return userRsvpsToEventUseCase.interested(eventId).execute();
  }
}
