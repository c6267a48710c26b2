/*
 * Presenter for an event feed shown in a VisibleFeedView. It reuses the RSVP handling of
 * RsvpFeedPresenter, but acts on a chosen RSVP only while the page reports itself visible to the
 * user.
 */
package com.zalnolin.scout.presentation.feed3;

import androidx.annotation.NonNull;

import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.error.ErrorHandler;

public class EventFeedPresenter extends RsvpFeedPresenter<VisibleFeedView> implements RsvpReceiver.RsvpResultListener {
    public EventFeedPresenter(@NonNull RsvpReceiver rsvpActionUpdatesBroadcastReceiver,
                              @NonNull EventFeedDataSource pageModel,
                              @NonNull ErrorHandler errorHandler, @NonNull VisibleFeedView view) {
        super(rsvpActionUpdatesBroadcastReceiver, pageModel, errorHandler, view);
    }

    @Override
    public void onRsvpChosen(long eventId, @NonNull Rsvp status) {
        // A hidden page drops the RSVP here, so no write request starts from it.
        if (getPresentedView().isVisibleToUser()) {
            super.onRsvpChosen(eventId, status);
        }

    }
}
