/*
 * Maps storage interfaces to implementations backed by SharedPreferences or by assets. Each
 * provider builds a new instance from the preferences, Gson or asset reader passed in. The draft
 * store also takes the UserSession, so that binding must be available wherever drafts are
 * injected.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.SharedPreferences;

import app.data.api.CountrySelector;
import app.data.api.CreateProjectView;
import app.data.api.Refreshable;
import app.data.api.RegistrationOptions;
import app.data.api.TextSource;
import app.data.api.UserSession;
import app.device.storage.DeviceTokenStorage;
import app.draft.DraftStore;
import app.image.AssetTextReader;
import app.preferences.FirstUseStorage;
import app.storage.country.CountryPreferences;

import com.google.gson.Gson;

/**
 * Supplies the stores kept in SharedPreferences. The device token store reads the
 * "device_token_prefs" file; every other store here uses "prefs".
 */
public class StorageModule {

    CreateProjectView provideDraftRepository(SharedPreferences sharedPreferences, UserSession userSession) {
        return new DraftStore(sharedPreferences, userSession);
    }

    CountrySelector provideCountrySelector(SharedPreferences sharedPreferences, Gson gson) {
        return new CountryPreferences(sharedPreferences, gson);
    }

    Refreshable provideFirstUseStorage(SharedPreferences sharedPreferences) {
        return new FirstUseStorage(sharedPreferences);
    }

    /**
     * Both preference parameters in this module have the same type, so only the binding that feeds
     * this one decides that it gets the device token file.
     */
    TextSource provideDeviceTokenStorage(SharedPreferences deviceTokenPreferences) {
        return new DeviceTokenStorage(deviceTokenPreferences);
    }

    /**
     * Returns the asset-backed reader of the country and language lists defined in this package.
     */
    RegistrationOptions provideRegistrationOptions(AssetTextReader assetTextReader, Gson gson) {
        return new AssetRegistrationOptions(assetTextReader, gson);
    }
}
