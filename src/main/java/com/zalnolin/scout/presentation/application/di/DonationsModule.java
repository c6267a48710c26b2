/*
 * Chains three providers: an OkHttpClient built from the injected interceptors and host name
 * verifier, a Retrofit DonationsService over that client at the donations base URL, and a
 * DonationsRepositoryImpl wrapping the service as DonationApi. Each method builds a new object on
 * every call.
 */
package com.zalnolin.scout.presentation.application.di;

import app.data.api.DonationApi;
import app.donations.data.DonationsRepositoryImpl;
import app.donations.data.DonationsService;
import app.logging.CurlLoggingInterceptor;
import app.network.BaseUrls;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the donations API service, its HTTP client and the DonationApi repository over it.
 */
public class DonationsModule {

    /**
     * Same timeouts and Authorization header as the main client; the host name check is the donations one.
     */
    OkHttpClient provideDonationsClient(okhttp3.logging.HttpLoggingInterceptor loggingInterceptor,
                                        CurlLoggingInterceptor curlLoggingInterceptor,
                                        HostnameVerifier verifier, AuthHeaderInterceptor authHeaderInterceptor) {
        // Starts from a fresh client's builder, so no interceptors or timeouts are carried over
        // from any other OkHttpClient.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        // Added as an application interceptor, so it sees each call once, not every redirect or
        // retry.
        builder.addInterceptor(loggingInterceptor);
        // Network interceptors run in the order added, so the auth header is already set when the
        // curl logger below records the request.
        builder.addNetworkInterceptor(authHeaderInterceptor);
        builder.hostnameVerifier(verifier);
        builder.addNetworkInterceptor(curlLoggingInterceptor);
        return builder.build();
    }

    DonationsService provideDonationsService(OkHttpClient client, Gson gson) {
        // Retrofit uses the first converter that accepts a type, and the scalars converter is
        // added before Gson, so String and primitive bodies are read as plain text while every
        // other type goes through Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(app.remote.api.error.http.ApiErrorCallAdapterFactory.create())
                .baseUrl(BaseUrls.getDonations())
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(DonationsService.class);
    }

    /**
     * Wraps the Retrofit service as the DonationApi the use cases depend on.
     */
    DonationApi provideDonationsRepository(DonationsService donationsService) {
        return new DonationsRepositoryImpl(donationsService);
    }
}
