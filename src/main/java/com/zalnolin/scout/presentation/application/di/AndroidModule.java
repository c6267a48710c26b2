/*
 * Keeps the application instance and builds Android system objects and app helpers from it. These
 * cover the application Context, a Gson set up for snake_case JSON, two separate private
 * SharedPreferences files, the WebView CookieManager, and location, permission and time-formatting
 * helpers. Several methods receive their inputs as parameters rather than reading the field, so
 * the caller decides which Context, PermissionChecker or PrettyTime is passed in. ApplicationGraph
 * creates the instance and hands it to the component builder.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.location.LocationManager;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;

import app.adapter.PrimaryPhotoTypeAdapterFactory;
import app.data.api.UserSession;
import app.auth.OAuthManager;
import app.image.AssetTextReader;
import app.image.LocationCountryResolver;
import app.main.core.util.permission.PermissionChecker;

import com.zalnolin.scout.presentation.application.ScoutApplication;
import com.zalnolin.scout.presentation.common.ActivityContext;
import com.zalnolin.scout.presentation.common.EpochTimeProvider;
import com.zalnolin.scout.presentation.common.LocationFormatter;
import com.zalnolin.scout.presentation.common.RelativeTimeFormatter;
import com.zalnolin.scout.presentation.common.TimeFormatter;

import java.util.Locale;

public class AndroidModule {

    private final ScoutApplication application;

    /**
     * Package-private, so only classes in this di package, such as ApplicationGraph, can create a
     * module.
     */
    AndroidModule(ScoutApplication application) {
        this.application = application;
    }

    /**
     * Returns the application object itself, so holding this Context never keeps an activity
     * alive.
     */
    protected Context provideContext() {
        return application;
    }

    protected com.google.gson.Gson provideGson() {
        final com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        // Maps camelCase Java fields to snake_case JSON keys, e.g. a field named photoUrl is read
        // from and written to the key photo_url.
        builder.setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // Type adapter factories registered here are consulted before Gson's reflective adapter,
        // so this factory wins for any type it handles.
        builder.registerTypeAdapterFactory(new PrimaryPhotoTypeAdapterFactory());
        return builder.create();
    }

    protected AssetTextReader provideAssetTextReader(final Context context) {
        return new AssetTextReader(context);
    }

    protected CookieManager provideCookieManager() {
        // WebView's process-wide cookie store; every call returns the same shared instance.
        return CookieManager.getInstance();
    }

    protected SharedPreferences provideDeviceTokenPrefs() {
        // A separate preferences file from the one provideSharedPrefs opens; both methods return
        // SharedPreferences, so the two can only be told apart by which method supplies them.
        return application.getSharedPreferences("device_token_prefs", Context.MODE_PRIVATE);
    }

    protected EpochTimeProvider provideEpochTimeProvider() {
        return new EpochTimeProvider();
    }

    protected OAuthManager provideOAuthManager(UserSession session, CookieManager cookieManager) {
        return new OAuthManager(session, cookieManager);
    }

    protected LocationCountryResolver provideLocationHelper(Context context, PermissionChecker provider) {
        // Both system services are looked up on the passed context and cast to their manager
        // types, and a new Geocoder using the device's default locale is built on each call.
        return new LocationCountryResolver(context, (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE), (LocationManager) context.getSystemService(Context.LOCATION_SERVICE), new Geocoder(context), provider);
    }

    protected LocationFormatter provideCommonHelper() {
        return new LocationFormatter();
    }

    protected PermissionChecker provideLocationProvider(Context context) {
        return new PermissionChecker(context);
    }

    /**
     * Fixed to English whatever the device locale, so relative times read like "3 minutes ago".
     */
    org.ocpsoft.prettytime.PrettyTime provideLocale() {
        return new org.ocpsoft.prettytime.PrettyTime(Locale.ENGLISH);
    }

    protected ActivityContext provideConnectivity(Context context) {
        return new ActivityContext(context);
    }

    protected SharedPreferences provideSharedPrefs() {
        // Opens the file named prefs, which is distinct from device_token_prefs above.
        return application.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /**
     * Callers see only the TimeFormatter interface; the wording comes from whichever PrettyTime is
     * passed, English when it comes from provideLocale.
     */
    protected TimeFormatter provideTimeFormatter(org.ocpsoft.prettytime.PrettyTime locale) {
        return new RelativeTimeFormatter(locale);
    }


}
