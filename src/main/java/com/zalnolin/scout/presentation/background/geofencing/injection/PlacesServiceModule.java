/*
 * Holds the service being injected and supplies what the places component asks for. It returns the
 * service itself as the Context, and builds new GeofenceHelper and GeofenceManager instances from
 * the arguments the factories pass in. Every create call makes a fresh object; caching is left to
 * the component.
 */
package com.zalnolin.scout.presentation.background.geofencing.injection;

import android.content.Context;

import app.usecase.scouting.ScoutFeedItemsUseCase;
import app.usecase.scoutplaces.ScoutPlaceIdsUseCase;
import com.zalnolin.scout.presentation.background.geofencing.GeofenceHelper;
import com.zalnolin.scout.presentation.background.geofencing.GeofenceManager;
import com.zalnolin.scout.presentation.background.geofencing.ScoutPlacesService;

public class PlacesServiceModule {

    private final ScoutPlacesService scoutPlacesService;

    public PlacesServiceModule(ScoutPlacesService scoutPlacesService) {
        this.scoutPlacesService = scoutPlacesService;
    }

    /**
     * The service itself serves as the Context, so the helper is tied to the service object rather
     * than to its Application.
     */
    Context getContext() {
        return scoutPlacesService;
    }

    GeofenceHelper createGeofenceHelper(Context context) {
        return new GeofenceHelper(context);
    }

    public GeofenceManager createGeofenceManager(ScoutFeedItemsUseCase scoutFeedItemsUseCase, ScoutPlaceIdsUseCase scoutPlaceIdsUseCase) {
        return new GeofenceManager(scoutFeedItemsUseCase, scoutPlaceIdsUseCase);
    }
}
