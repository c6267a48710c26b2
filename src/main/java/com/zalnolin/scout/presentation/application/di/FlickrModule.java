/*
 * Builds the Flickr network stack: the application context becomes a StorageHelper, that helper a
 * LiveNetworkInterceptor, and provideOkHttpClient combines it with a cache and two logging
 * interceptors into a client that provideFlickrService binds, with Gson, into a Retrofit
 * FlickrService. No method caches its result.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.Context;

import app.flickr.FlickrService;
import app.image.LiveNetworkInterceptor;
import app.image.StorageHelper;
import app.logging.CurlLoggingInterceptor;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class FlickrModule {
    FlickrService provideFlickrService(OkHttpClient client, Gson gson) {
        // Calls go through the RxJava2 adapter and bodies through the Gson converter; Retrofit
        // rejects a base URL whose path does not end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(app.network.BaseUrls.getFlickr())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(FlickrService.class);
    }

    OkHttpClient provideOkHttpClient(okhttp3.Cache dispatcher, okhttp3.logging.HttpLoggingInterceptor connectionPool,
                                      CurlLoggingInterceptor loggingInterceptor, LiveNetworkInterceptor liveNetworkInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.cache(dispatcher);
        // Application interceptors run in the order added, so the HttpLoggingInterceptor sees each
        // call before LiveNetworkInterceptor; the CurlLoggingInterceptor, added as a network
        // interceptor, runs only for requests that actually reach the network and not for cache
        // hits.
        builder.addInterceptor(connectionPool);
        builder.addInterceptor(liveNetworkInterceptor);
        builder.addNetworkInterceptor(loggingInterceptor);
        return builder.build();
    }

    StorageHelper provideStorageHelper(Context context) {
        // Uses the application context so the helper never holds a shorter-lived one.
        return new StorageHelper(context.getApplicationContext());
    }

    LiveNetworkInterceptor provideStorageManager(StorageHelper storageHelper) {
        return new LiveNetworkInterceptor(storageHelper);
    }
}
