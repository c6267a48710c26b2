/*
 * Builds the client and Retrofit proxy for GeocodeApi: provideMapsClient makes an OkHttpClient
 * with one application and one network logging interceptor, and provideMapsService binds a client
 * and Gson to the base URL from BaseUrls.getGoogle.
 */
package com.zalnolin.scout.presentation.application.di;

import app.location.api.GeocodeApi;
import app.logging.CurlLoggingInterceptor;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MapsModule {
    OkHttpClient provideMapsClient(okhttp3.logging.HttpLoggingInterceptor connectionPool, CurlLoggingInterceptor loggingInterceptor) {
        // No timeouts or cache are set, so OkHttp's defaults apply, including ten-second connect
        // and read timeouts.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.addInterceptor(connectionPool);
        builder.addNetworkInterceptor(loggingInterceptor);
        return builder.build();
    }

    GeocodeApi provideMapsService(OkHttpClient client, Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .baseUrl(app.network.BaseUrls.getGoogle())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(GeocodeApi.class);
    }
}
