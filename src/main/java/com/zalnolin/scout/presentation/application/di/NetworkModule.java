/*
 * Builds the HTTP stack for ScoutApi. The pieces are a 10 MiB disk cache in the app's cache
 * directory, an OkHttpClient with that cache, caller-supplied TLS settings and a chain of logging,
 * auth-header and curl-logging interceptors, and a Retrofit-generated ScoutApi on that client.
 * Data flows from provideHttpCache into provideOkHttpClient, whose client goes with a Gson into
 * provideRetrofit, while provideAuthInterceptor supplies the header interceptor the client needs.
 */
package com.zalnolin.scout.presentation.application.di;

import android.content.Context;

import app.feed.mappers.ScoutApi;
import app.data.api.UserSession;
import app.logging.AlbumRepository;
import app.logging.CurlLoggingInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetworkModule {

    okhttp3.Cache provideHttpCache(Context context) {
        File cacheFile = new File(context.getApplicationContext().getCacheDir(), "http-cache");
        // Creates the http-cache directory, including any missing parents, only when it is not
        // there yet.
        if (!cacheFile.exists())
            cacheFile.mkdirs();
        // 10 * 1024 * 1024 = 10,485,760 bytes; once stored responses exceed this, OkHttp evicts
        // older entries.
        return new okhttp3.Cache(cacheFile, 10 * 1024 * 1024);
    }

    okhttp3.OkHttpClient provideOkHttpClient(okhttp3.Cache cache,
                                  okhttp3.logging.HttpLoggingInterceptor loggingInterceptor,
                                  CurlLoggingInterceptor curlLoggingInterceptor,
                                  HostnameVerifier verifier,
                                  SSLSocketFactory cf,
                                  X509TrustManager manager,
                                  AuthHeaderInterceptor authHeaderInterceptor) {

        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient().newBuilder();
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.cache(cache);
        // Application interceptor: it runs once per call, before the network interceptors, so the
        // request it sees does not yet carry the Authorization header.
        builder.addInterceptor(loggingInterceptor);
        // Network interceptor: it runs for each request that actually goes over the network,
        // including redirects, but not for responses served from the cache.
        builder.addNetworkInterceptor(authHeaderInterceptor);
        builder.hostnameVerifier(verifier);
        // OkHttp takes the socket factory together with the trust manager that matches it.
        builder.sslSocketFactory(cf, manager);
        // Added after the auth interceptor, so network interceptors run in that order and this one
        // sees the Authorization header already set.
        builder.addNetworkInterceptor(curlLoggingInterceptor);
        return builder.build();
    }

    AuthHeaderInterceptor provideAuthInterceptor(UserSession session, AlbumRepository logger) {
        return new AuthHeaderInterceptor(logger, session);
    }

    ScoutApi provideRetrofit(okhttp3.OkHttpClient okHttpClient, com.google.gson.Gson gson) {
        // Converter order matters: Scalars is tried first and handles String and primitive bodies,
        // and Gson handles every other type using the passed-in Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(app.remote.api.error.http.ApiErrorCallAdapterFactory.create())
                .baseUrl(app.network.BaseUrls.getMain())
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(ScoutApi.class);
    }
}
