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

    i.h_2 provideHttpCache(Context context) {
        // The cache lives under the application's cache directory, in a subfolder named
        // http-cache.
        File cacheFile = new File(context.getApplicationContext().getCacheDir(), "http-cache");
        if (!cacheFile.exists())
            cacheFile.mkdirs();
        // The second argument is 10 * 1024 * 1024 = 10,485,760, that is 10 MiB.
        return new i.h_2(cacheFile, 10 * 1024 * 1024);
    }

    i.d0 provideOkHttpClient(i.h_2 cache,
                                  i.n0.b_2 loggingInterceptor,
                                  CurlLoggingInterceptor curlLoggingInterceptor,
                                  HostnameVerifier verifier,
                                  SSLSocketFactory cf,
                                  X509TrustManager manager,
                                  AuthHeaderInterceptor authHeaderInterceptor) {

        // Both calls below use the same 30-second value.
        i.d0.b_2 builder = new i.d0().s();
        builder.g(30, TimeUnit.SECONDS);
        builder.e(30, TimeUnit.SECONDS);
        builder.d(cache);
        builder.a(loggingInterceptor);
        builder.b(authHeaderInterceptor);
        builder.f(verifier);
        builder.b(curlLoggingInterceptor);
        return builder.c();
    }

    AuthHeaderInterceptor provideAuthInterceptor(UserSession session, AlbumRepository logger) {
        return new AuthHeaderInterceptor(logger, session);
    }

    /**
     * The Gson instance comes from AndroidModule.provideGson, so its underscore field naming
     * applies to every response body.
     */
    ScoutApi provideRetrofit(i.d0 okHttpClient, c.c.b.f_2 gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(c.f.a.a.a.g_2.a())
                .baseUrl("https://www.platform.example")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(ScoutApi.class);
    }
}
