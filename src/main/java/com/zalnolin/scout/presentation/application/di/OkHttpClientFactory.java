/*
 * Supplies the main OkHttpClient from NetworkModule: get collects a Cache, an
 * HttpLoggingInterceptor, a CurlLoggingInterceptor, a HostnameVerifier, an SSLSocketFactory, an
 * X509TrustManager and an AuthHeaderInterceptor from their providers and passes them in that order
 * to provideOkHttpClient. The factory stores only the module and providers, so each get asks all
 * seven providers again and builds a new client.
 */
package com.zalnolin.scout.presentation.application.di;

import app.logging.CurlLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Source of the okhttp3.Cache, the first argument.
   */
  private final Provider<okhttp3.Cache> dispatcherProvider;

  private final Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Source of the CurlLoggingInterceptor, the third argument.
   */
  private final Provider<CurlLoggingInterceptor> authProvider;

  private final Provider<HostnameVerifier> hostnameVerifierProvider;

  /**
   * The socket factory and the trust manager below come from separate providers;
   * provideOkHttpClient receives both side by side as the fifth and sixth arguments.
   */
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private final Provider<X509TrustManager> trustManagerProvider;

  /**
   * Source of the AuthHeaderInterceptor, passed last.
   */
  private final Provider<AuthHeaderInterceptor> requestInterceptorProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<okhttp3.Cache> dispatcherProvider,
      Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CurlLoggingInterceptor> authProvider,
      Provider<HostnameVerifier> hostnameVerifierProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider,
      Provider<AuthHeaderInterceptor> requestInterceptorProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authProvider = authProvider;
    this.hostnameVerifierProvider = hostnameVerifierProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Argument order must match provideOkHttpClient's parameter list; a null client throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideOkHttpClient(dispatcherProvider.get(), loggingInterceptorProvider.get(), authProvider.get(), hostnameVerifierProvider.get(), sslSocketFactoryProvider.get(), trustManagerProvider.get(), requestInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the parameter order here is the order get later passes values on.
   */
  public static Factory<OkHttpClient> create(NetworkModule module,
      Provider<okhttp3.Cache> dispatcherProvider, Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CurlLoggingInterceptor> authProvider,
      Provider<HostnameVerifier> hostnameVerifierProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider,
      Provider<AuthHeaderInterceptor> requestInterceptorProvider) {
    return new OkHttpClientFactory(module, dispatcherProvider, loggingInterceptorProvider, authProvider, hostnameVerifierProvider, sslSocketFactoryProvider, trustManagerProvider, requestInterceptorProvider);
  }
}
