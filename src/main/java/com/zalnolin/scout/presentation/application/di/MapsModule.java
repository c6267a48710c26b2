package com.zalnolin.scout.presentation.application.di;

import app.location.api.GeocodeApi;
import app.logging.CurlLoggingInterceptor;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MapsModule {
    /**
     * Unlike the Flickr client, only the two given objects are applied here; all else keeps OkHttp
     * defaults.
     */
    OkHttpClient provideMapsClient(i.n0.b_2 connectionPool, CurlLoggingInterceptor loggingInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.a(connectionPool);
        builder.b(loggingInterceptor);
        return builder.build();
    }

    /**
     * The base URL ends in "/" as Retrofit requires.
     */
    GeocodeApi provideMapsService(OkHttpClient client, Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(c.f.a.a.a.g_2.a())
                .baseUrl("https://maps.googleapis.com/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(GeocodeApi.class);
    }
}
