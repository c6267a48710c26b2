/*
 * Keeps geofences around nearby scout places registered as the device moves. Each start command
 * makes sure the GeofenceHelper is connected, connecting it first if needed, and on connection the
 * service subscribes to location updates. Every location, whether the last known fix or an update,
 * is sent to GeofenceManager for nearby places. The result replaces the registered geofences
 * through a single PendingIntent that starts ScoutNotificationService with a notification title
 * and an activity PendingIntent. Dependencies are injected in onCreate, and failures are logged to
 * the AlbumRepository rather than thrown.
 */
package com.zalnolin.scout.presentation.background.geofencing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import app.logging.AlbumRepository;
import app.main.core.util.permission.PermissionChecker;

import com.zalnolin.scout.domain.model.feed.ScoutPlace;
import com.zalnolin.scout.presentation.background.geofencing.injection.PlacesServiceInjector;
import com.zalnolin.scout.presentation.scouting_around_me.ScoutingAroundMeActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.scout.android.R;

public class ScoutPlacesService extends Service {
    public static final Companion companion = new Companion();
    /**
     * These fields are public so ScoutPlacesServiceInjector can assign them; onCreate injects them
     * before any start command uses them.
     */
    public GeofenceManager model;
    public PermissionChecker permissionChecker;
    public GeofenceHelper geofencingHelper;
    public AlbumRepository logger;
    /**
     * Simple class name, used as the log tag for every message.
     */
    private final String tag;

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, ScoutPlacesService.class);
        }
    }

    private final Intent buildNotificationIntent() {
        String title = getBaseContext().getString(R.string.notification_title);
        // The extra keys title_extra and intent_extra must match the ones ScoutNotificationService
        // reads.
        return ScoutNotificationService.companion.createIntent(this).putExtra("title_extra", title).putExtra("intent_extra", buildActivityPendingIntent());
    }

    /**
     * FLAG_MUTABLE lets location services add the geofencing event to this intent, which
     * ScoutNotificationService decodes with GeofencingEvent.fromIntent.
     */
    private final PendingIntent buildGeofencePendingIntent() {
        // Request code and intent are the same on every call, so removeGeofences and addGeofences
        // get matching PendingIntents and the extras are refreshed.
        PendingIntent pendingIntent = PendingIntent.getService(this, 4321, buildNotificationIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return pendingIntent;
    }

    private final void injectDependencies() {
        PlacesServiceInjector injector = new PlacesServiceInjector(this);
        injector.inject(this);
    }

    private final PendingIntent buildActivityPendingIntent() {
        // Immutable, because it is only carried inside the notification intent and launches
        // ScoutingAroundMeActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1991, ScoutingAroundMeActivity.Companion.createIntent(this), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    private final boolean hasLocationPermission() {
        PermissionChecker permissionChecker = this.permissionChecker;
        // Only fine location is checked; without it fetchLastLocation does nothing and no location
        // updates are requested.
        return permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    public ScoutPlacesService() {
        String simpleName = ScoutPlacesService.class.getSimpleName();
        this.tag = simpleName;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
        AlbumRepository logger = this.logger;
        String tag = this.tag;
        logger.log(tag, "Created geofencing service");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlbumRepository logger = this.logger;
        String tag = this.tag;
        logger.log(tag, "Received update intent, started parsing");
        final GeofenceHelper geofenceHelper = this.geofencingHelper;
        if (geofenceHelper.isConnected()) {
            fetchLastLocation();
        } else {
            // Not connected yet, so the location work waits for the connected action, and a failed
            // connection only logs.
            geofenceHelper.connect(createConnectedAction(), createConnectionFailedAction());
        }
        // START_REDELIVER_INTENT asks Android to restart the service and redeliver the last intent
        // if it is killed.
        return Service.START_REDELIVER_INTENT;
    }

    private final void fetchLastLocation() {
        if (hasLocationPermission()) {
            GeofenceHelper geofenceHelper = this.geofencingHelper;
            Location location = geofenceHelper.getLastLocation();
            // A null last location skips the refresh; location updates requested in the connected
            // action can still trigger one later.
            if (location != null) {
                fetchNearbyPlaces(location);
            }
        }
    }

    private final void fetchNearbyPlaces(Location location) {
        GeofenceManager geofenceManager = this.model;
        geofenceManager.getNearbyScoutPlaces(location.getLongitude(), location.getLatitude()).subscribe(new Consumer<List<ScoutPlace>>() {
            @Override
            public void accept(List<ScoutPlace> places) {
                addGeofences(places);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                AlbumRepository logger = getLogger();
                String localizedMessage = throwable.getLocalizedMessage();
                // Falls back to toString when the throwable has no localized message, so the log
                // always gets a text.
                logger.log(tag, localizedMessage == null ? throwable.toString() : localizedMessage);
            }
        });
    }

    private final void addGeofences(List<ScoutPlace> placeList) {
        GeofenceHelper geofenceHelper = this.geofencingHelper;
        // The geofences registered under the same PendingIntent are removed first, so each result
        // replaces the previous set instead of adding to it.
        geofenceHelper.removeGeofences(buildGeofencePendingIntent());
        try {
            GeofenceHelper geofenceHelper2 = this.geofencingHelper;
            geofenceHelper2.addGeofences(placeList, buildGeofencePendingIntent());
        } catch (SecurityException securityException) {
            AlbumRepository logger = this.logger;
            String tag = this.tag;
            String message = securityException.getMessage();
            if (message == null) {
                message = "securityException";
            }
            logger.log(tag, message);
        }
    }

    private final Function0<Unit> createConnectedAction() {
        // Kotlin Lambda of arity 0, passed to GeofenceHelper.connect as the success callback.
        final class ConnectedAction extends Lambda<Unit> implements Function0<Unit> {
            ConnectedAction() {
                super(0);
            }

            // Once connected, subscribes to location updates and loads places for the last known location.
            public final void onConnected() {
                if (hasLocationPermission()) {
                    final class LocationUpdateAction extends Lambda<Unit> implements Function1<Location, Unit> {
                        LocationUpdateAction() {
                            super(1);
                        }

                        public final void onLocation(Location it) {
                            fetchNearbyPlaces(it);
                        }

                        @Override
                        public Unit invoke(Location location) {
                            onLocation(location);
                            return Unit.INSTANCE;
                        }
                    }
                    // Each location update goes through fetchNearbyPlaces, so the geofences are
                    // rebuilt around the new position.
                    getGeofencingHelper().requestLocationUpdates(14400000L, 10000.0f, new LocationCallbackAdapter(new LocationUpdateAction()));
                }
                // Runs even without permission, because fetchLastLocation checks permission again
                // itself and then does nothing.
                fetchLastLocation();
            }

            @Override
            public Unit invoke() {
                onConnected();
                return Unit.INSTANCE;
            }
        }
        return new ConnectedAction();
    }

    private final Function0<Unit> createConnectionFailedAction() {
        final class ConnectionFailedAction extends Lambda<Unit> implements Function0<Unit> {
            ConnectionFailedAction() {
                super(0);
            }

            public final void onConnectionFailed() {
                // Only logs; there is no retry here, so the geofences stay as they were until the
                // next start command.
                getLogger().log(tag, "google api connection failed");
            }

            @Override
            public Unit invoke() {
                onConnectionFailed();
                return Unit.INSTANCE;
            }
        }
        return new ConnectionFailedAction();
    }

    /**
     * Accessors used from the local callback classes.
     */
    public final GeofenceHelper getGeofencingHelper() {
        return geofencingHelper;
    }

    public final AlbumRepository getLogger() {
        return logger;
    }
}
