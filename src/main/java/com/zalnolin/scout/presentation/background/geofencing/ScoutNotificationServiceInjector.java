/*
 * Static setter that stores the given KnownScoutPlacesModel in the service's public model field,
 * which onHandleIntent reads.
 */
package com.zalnolin.scout.presentation.background.geofencing;

import com.zalnolin.scout.presentation.background.KnownScoutPlacesModel;

public final class ScoutNotificationServiceInjector {
    public static void injectModel(ScoutNotificationService obj, KnownScoutPlacesModel model) {
        obj.model = model;
    }
}
