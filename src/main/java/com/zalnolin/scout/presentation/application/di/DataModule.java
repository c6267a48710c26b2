package com.zalnolin.scout.presentation.application.di;

import android.content.SharedPreferences;

import app.data.api.CompletableProvider;
import app.data.api.FilterStore;
import app.data.api.FlickrApi;
import app.data.api.ScoutApi;
import app.data.api.SelectionSource;
import app.data.api.UserSession;
import app.feed.mappers.CachedScoutService;
import app.feed.mappers.ScoutRepositoryImpl;
import app.filter.state.FilterStateRepository;
import app.flickr.FlickrRepository;
import app.flickr.FlickrService;
import app.location.api.GeocodeApi;
import app.location.api.LocationApiChecker;
import app.notifications.storage.DisplayedNotificationStore;
import app.usecase.IoSchedule;
import app.usecase.UseCaseSchedule;
import app.user.session.SessionUserStorage;

import com.google.gson.Gson;
import com.zalnolin.scout.presentation.common.EpochTimeProvider;

/**
 * Supplies the repositories behind the use cases: the domain ScoutApi over the cached service, the
 * user session, the filter state and the scheduler the use cases run on.
 */
public class DataModule {

    ScoutApi provideScoutApi(CachedScoutService cachedScoutService, EpochTimeProvider epochTimeProvider) {
        return new ScoutRepositoryImpl(cachedScoutService, epochTimeProvider);
    }

    /**
     * Backed by the "prefs" file.
     */
    SelectionSource provideSelectionSource(SharedPreferences sharedPreferences) {
        return new DisplayedNotificationStore(sharedPreferences);
    }

    CompletableProvider provideCompletable(GeocodeApi geocodeApi) {
        return new LocationApiChecker(geocodeApi);
    }

    /**
     * Backed by the "prefs" file; the Gson instance stores the profile and language as JSON.
     */
    UserSession provideUserSession(SharedPreferences sharedPreferences, Gson gson) {
        return new SessionUserStorage(sharedPreferences, gson);
    }

    UseCaseSchedule provideUseCaseSchedule() {
        return new IoSchedule();
    }

    /**
     * Filter state lives in memory only, so the graph keeps one instance for all screens.
     */
    FilterStore provideFilterStore() {
        return new FilterStateRepository();
    }

    FlickrApi provideFlickrRepository(FlickrService flickrService) {
        return new FlickrRepository(flickrService);
    }
}
