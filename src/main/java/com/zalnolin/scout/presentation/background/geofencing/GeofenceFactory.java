/*
 * Turns scout places into Play Services geofences. Each place becomes a circular region around its
 * location, and its request id encodes the title and the place id, which ScoutNotificationService
 * splits apart again when a geofence fires.
 */
package com.zalnolin.scout.presentation.background.geofencing;

import com.google.android.gms.location.Geofence;
import com.zalnolin.scout.domain.model.feed.ScoutPlace;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public class GeofenceFactory {
    // The title is cut so that title, delimiter and place id fit in 100 characters.
    private final String buildRequestId(ScoutPlace scoutPlace) {
        // For place id 42 the suffix "@/$/#42" is 7 characters long, so at most 93 title
        // characters are kept.
        String str = "@/$/#" + scoutPlace.getId();
        return StringsKt.take(scoutPlace.getBaseContent().getTitle(), 100 - str.length()) + str;
    }

    public List<Geofence> buildGeofences(List<ScoutPlace> scoutPlaces) {
        ArrayList<Geofence> geofences = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scoutPlaces, 10));
        for (ScoutPlace it : scoutPlaces) {
            Geofence.Builder builder = new Geofence.Builder();
            builder.setRequestId(buildRequestId(it));
            builder.setCircularRegion(it.getLocationContent().getLatitude(), it.getLocationContent().getLongitude(), 1000.0f);
            builder.setExpirationDuration(Geofence.NEVER_EXPIRE);
            // Value 1 is the Geofence enter transition, so only entering the 1000 metre region
            // fires.
            builder.setTransitionTypes(1);
            geofences.add(builder.build());
        }
        return geofences;
    }
}
