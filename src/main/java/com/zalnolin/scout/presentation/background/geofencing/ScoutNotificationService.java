/*
 * Turns geofence-trigger intents into user notifications, one per place. onCreate injects the
 * KnownScoutPlacesModel. onHandleIntent decodes the GeofencingEvent and, if it has no error, loads
 * the place ids that are already known. notifyTriggeredPlaces then shows a notification for each
 * triggering place missing from that set and passes the newly notified ids back to the model.
 * Errors from both model calls are discarded.
 */
package com.zalnolin.scout.presentation.background.geofencing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.zalnolin.scout.presentation.background.BackgroundModule;
import com.zalnolin.scout.presentation.background.KnownScoutPlacesModel;
import com.zalnolin.scout.presentation.background.notification.NotificationServiceInjector;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;

import org.scout.android.R;

/**
 * This is an {@link BackgroundModule} subclass, specialized for handling android location geofence notifications.
 */
public class ScoutNotificationService extends BackgroundModule {
    public static final Companion companion = new Companion();
    public KnownScoutPlacesModel model;

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, ScoutNotificationService.class);
        }
    }

    private final void injectDependencies() {
        NotificationServiceInjector injector = new NotificationServiceInjector(this);
        injector.inject(this);
    }

    private final void notifyTriggeredPlaces(Intent intent, GeofencingEvent geofencingEvent, Set<Integer> knownPlaceIds) {
        String title = intent.getStringExtra("title_extra");
        // Both extras are put on the intent by ScoutPlacesService.buildNotificationIntent: the
        // notification title, and the activity PendingIntent that is passed to every notification.
        PendingIntent action = (PendingIntent) intent.getParcelableExtra("intent_extra");
        // Insertion-ordered set. If two triggering geofences share an unknown place id, both get a
        // notification, because knownPlaceIds is not updated inside the loop, but the id is stored
        // only once.
        Set<Integer> newPlaceIds = new LinkedHashSet<>();
        for (Geofence geofence : geofencingEvent.getTriggeringGeofences()) {
            // Request ids are "<title>@/$/#<placeId>", see GeofenceFactory.
            List<String> geofenceData = StringsKt.split(geofence.getRequestId(), new String[]{"@/$/#"}, false, 0);
            // For "Lake camp@/$/#42" the parts are "Lake camp" and "42", giving the subject "Lake
            // camp" and place id 42.
            String subject = geofenceData.get(0);
            int placeId = Integer.parseInt(geofenceData.get(1));
            if (!knownPlaceIds.contains(placeId)) {
                newPlaceIds.add(placeId);
                showNotification(title, subject, action, R.drawable.ic_scout, placeId);
            }
        }
        KnownScoutPlacesModel knownScoutPlacesModel = this.model;
        // The result of the store is neither awaited nor reported.
        knownScoutPlacesModel.addKnownPlaces(newPlaceIds).subscribe(NoOpAction.INSTANCE, IgnoreStoreErrorConsumer.INSTANCE);
    }

    public ScoutNotificationService() {
        super(ScoutNotificationService.class.getSimpleName());
    }

    @Override
    public void onHandleIntent(final Intent intent) {
        final GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (!geofencingEvent.hasError()) {
            KnownScoutPlacesModel knownScoutPlacesModel = this.model;
            knownScoutPlacesModel.getKnownPlaces().subscribe(new Consumer<Set<Integer>>() {
                @Override
                public void accept(Set<Integer> ids) {
                    notifyTriggeredPlaces(intent, geofencingEvent, ids);
                }
            }, IgnoreErrorConsumer.INSTANCE);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Dependencies are injected after the superclass setup, and onHandleIntent relies on model
        // being set here.
        injectDependencies();
    }
}
