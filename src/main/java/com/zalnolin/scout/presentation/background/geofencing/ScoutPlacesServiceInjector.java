/*
 * Static setters that fill each of ScoutPlacesService's four public dependency fields. Each one
 * just assigns its argument, so the service's methods fail with NullPointerException when they
 * reach a field left unset.
 */
package com.zalnolin.scout.presentation.background.geofencing;

import app.logging.AlbumRepository;
import app.main.core.util.permission.PermissionChecker;

public final class ScoutPlacesServiceInjector {
    public static void injectGeofencingHelper(ScoutPlacesService obj, GeofenceHelper geofencingHelper) {
        obj.geofencingHelper = geofencingHelper;
    }

    public static void injectLogger(ScoutPlacesService obj, AlbumRepository logger) {
        obj.logger = logger;
    }

    public static void injectModel(ScoutPlacesService obj, GeofenceManager model) {
        obj.model = model;
    }

    public static void injectPermissionChecker(ScoutPlacesService obj, PermissionChecker permissionChecker) {
        obj.permissionChecker = permissionChecker;
    }
}
