/*
 * Maps each RSVP choice for an event to the matching BroadcastRsvpUseCase request and returns the
 * Completable from execute, which RsvpActionsPresenter subscribes to.
 */
package com.zalnolin.scout.presentation.rsvp;

import app.usecase.event2.BroadcastRsvpUseCase;
import io.reactivex.Completable;

public class RsvpChoiceModel {
    private final BroadcastRsvpUseCase useCase;

    public RsvpChoiceModel(BroadcastRsvpUseCase userChoosesRsvpUseCase) {
        this.useCase = userChoosesRsvpUseCase;
    }

    public Completable chooseGoing(long eventId) {
        return useCase.going(eventId).execute();
    }

    public Completable chooseInterested(long eventId) {
        return useCase.interested(eventId).execute();
    }

    public Completable chooseCantGo(long eventId) {
        return useCase.cantGo(eventId).execute();
    }
}
