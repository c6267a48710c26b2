/*
 * Creates a new LocationHelper on each call and wraps a given helper in a LocationServiceImpl,
 * which is handed out as an AlbumRepository.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.Context;

import app.logging.AlbumRepository;
import app.logging.LocationHelper;
import app.logging.LocationServiceImpl;

class LocationModule {
    LocationHelper provideLocationHelper() {
        return new LocationHelper();
    }

    AlbumRepository provideLocationService(Context context, LocationHelper locationHelper) {
        return new LocationServiceImpl(locationHelper);
    }
}
