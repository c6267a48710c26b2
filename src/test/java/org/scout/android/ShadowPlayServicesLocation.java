package org.scout.android;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Play services location as on a device that has them (Robolectric has no Play services app to bind
 * to): the Google API client connects, the fused last location is the device's last known one
 * (ShadowLocationManager: GPS, else network), and added geofences are kept with the PendingIntent
 * they fire; enter(...) fires it as the device does when it enters them. The client class and the
 * classes behind LocationServices.FusedLocationApi and GeofencingApi are zaaw (play-services-base
 * 17.1.0), zzq and zzaf (play-services-location 17.0.0).
 */
public final class ShadowPlayServicesLocation {

    private record Fence(Geofence geofence, PendingIntent fires) { }

    /** Geofences added and not removed, by request id (a new one replaces one with its id). */
    private static final Map<String, Fence> geofences = new LinkedHashMap<>();

    /** The request ids of the geofences the app has registered. */
    public static synchronized List<String> fencedIds() {
        return new ArrayList<>(geofences.keySet());
    }

    /** Forgets the geofences, as a device that has none. */
    public static synchronized void reset() {
        geofences.clear();
    }

    /** Fires, as one enter event, the PendingIntent of the registered geofences with these request ids. */
    public static synchronized void enter(String... requestIds) throws PendingIntent.CanceledException {
        ArrayList<byte[]> entered = new ArrayList<>();
        for (String id : requestIds) {
            entered.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) geofences.get(id).geofence()));
        }
        geofences.get(requestIds[0]).fires().send(RuntimeEnvironment.getApplication(), 0, new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", entered));
    }

    /** The built client keeps the builder's connection callbacks for ShadowClient. */
    @Implements(GoogleApiClient.Builder.class)
    public static class ShadowBuilder {
        @RealObject
        private GoogleApiClient.Builder builder;
        private final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();

        @Implementation
        protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks listener) {
            callbacks.add(listener);
            return builder;
        }

        @Implementation
        protected GoogleApiClient build() {
            GoogleApiClient client = reflector(Direct.class, builder).build();
            ((ShadowClient) Shadow.extract(client)).callbacks = callbacks;
            return client;
        }

        @ForType(GoogleApiClient.Builder.class)
        interface Direct {
            @org.robolectric.util.reflector.Direct
            GoogleApiClient build();
        }
    }

    /** The Google API client (zaaw): it connects at once, on the main thread, as Play services answers. */
    @Implements(className = "com.google.android.gms.common.api.internal.zaaw")
    public static class ShadowClient {
        private List<GoogleApiClient.ConnectionCallbacks> callbacks = List.of();
        private boolean connected;

        @Implementation
        protected void connect() {
            connected = true;
            new Handler(Looper.getMainLooper()).post(() -> callbacks.forEach(c -> c.onConnected(null)));
        }

        @Implementation
        protected boolean isConnected() {
            return connected;
        }
    }

    /** LocationServices.FusedLocationApi: the last location is the device's last known fix. */
    @Implements(className = "com.google.android.gms.internal.location.zzq")
    public static class ShadowFusedLocationApi {
        @Implementation
        protected Location getLastLocation(GoogleApiClient client) {
            LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.LOCATION_SERVICE);
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
    }

    /** LocationServices.GeofencingApi: keeps the geofences with their PendingIntent. */
    @Implements(className = "com.google.android.gms.internal.location.zzaf")
    public static class ShadowGeofencingApi {
        @Implementation
        protected PendingResult<Status> addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent intent) {
            synchronized (ShadowPlayServicesLocation.class) {
                request.getGeofences().forEach(fence -> geofences.put(fence.getRequestId(), new Fence(fence, intent)));
            }
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Implementation
        protected PendingResult<Status> removeGeofences(GoogleApiClient client, PendingIntent intent) {
            synchronized (ShadowPlayServicesLocation.class) {
                geofences.values().removeIf(fence -> fence.fires().equals(intent));
            }
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }
    }
}
