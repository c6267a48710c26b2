/*
 * Creates the background broadcast receivers and the RsvpBroadcaster on request; every method
 * builds a fresh instance with new on each call and the module keeps no state, so any sharing of
 * instances has to come from how the methods are used.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.Context;

import com.zalnolin.scout.presentation.background.CountryFoundReceiver;
import com.zalnolin.scout.presentation.background.CreateActionsReceiver;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.background.DraftUpdatedReceiver;
import com.zalnolin.scout.presentation.background.EventsTabReceiver;
import com.zalnolin.scout.presentation.background.MoreActionsPressedReceiver;
import com.zalnolin.scout.presentation.background.RsvpReceiver;
import com.zalnolin.scout.presentation.rsvp.RsvpBroadcaster;

public class BackgroundModule {
    /**
     * The public methods can be called from outside this package, the package-private ones only
     * from classes in com.zalnolin.scout.presentation.application.di.
     */
    public CountryFoundReceiver provideSyncTask() {
        return new CountryFoundReceiver();
    }

    CreateActionsReceiver provideUploadTask() {
        return new CreateActionsReceiver();
    }

    DetailsActionsReceiver provideRetryTask() {
        return new DetailsActionsReceiver();
    }

    public DraftUpdatedReceiver provideNotificationTask() {
        return new DraftUpdatedReceiver();
    }

    EventsTabReceiver provideAlarmTask() {
        return new EventsTabReceiver();
    }

    public MoreActionsPressedReceiver provideRefreshTask() {
        return new MoreActionsPressedReceiver();
    }

    public RsvpReceiver provideJobTask() {
        return new RsvpReceiver();
    }

    /**
     * The only method that needs input: the given Context goes straight to the RsvpBroadcaster
     * constructor.
     */
    RsvpBroadcaster provideToastHelper(Context context) {
        return new RsvpBroadcaster(context);
    }
}
