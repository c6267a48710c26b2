/*
 * Extends the feed data source with three RSVP writes for events. Each builds the matching request
 * on the RSVP use case and returns the Completable from its execute(), leaving the subscription to
 * the caller. RsvpFeedPresenter picks one of them from the chosen Rsvp value.
 */
package com.zalnolin.scout.presentation.feed3;

import androidx.annotation.NonNull;

import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

public abstract class EventFeedDataSource extends FeedDataSource {
    @NonNull private final RsvpToEventUseCase userRsvpsToEventUseCase;

    public EventFeedDataSource(@NotNull RsvpToEventUseCase userRsvpsToEventUseCase,
                               @NotNull UserStatusUseCase getUserStatusUseCase) {
        super(getUserStatusUseCase);
        this.userRsvpsToEventUseCase = userRsvpsToEventUseCase;
    }

    public Completable markCantGo(long eventId) {
        return userRsvpsToEventUseCase.cantGo(eventId).execute();
    }

    public Completable markGoing(long eventId) {
        return userRsvpsToEventUseCase.going(eventId).execute();
    }

    public Completable markInterested(long eventId) {
        return userRsvpsToEventUseCase.interested(eventId).execute();
    }
}
