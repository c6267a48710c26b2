/*
 * Supplies an AuthHeaderInterceptor by pulling a UserSession and an AlbumRepository from their
 * providers and passing them, in that order, to NetworkModule.provideAuthInterceptor.
 */
package com.zalnolin.scout.presentation.application.di;

import app.data.api.UserSession;
import app.logging.AlbumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestInterceptorFactory implements Factory<AuthHeaderInterceptor> {
  private final NetworkModule module;

  /**
   * Provides the UserSession, the first module argument.
   */
  private final Provider<UserSession> managerProvider;

  /**
   * Provides the AlbumRepository, the second module argument.
   */
  private final Provider<AlbumRepository> sessionProvider;

  public RequestInterceptorFactory(NetworkModule module, Provider<UserSession> managerProvider,
      Provider<AlbumRepository> sessionProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AuthHeaderInterceptor get() {
    // A new interceptor is requested on each get; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideAuthInterceptor(managerProvider.get(), sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthHeaderInterceptor> create(NetworkModule module,
      Provider<UserSession> managerProvider, Provider<AlbumRepository> sessionProvider) {
    return new RequestInterceptorFactory(module, managerProvider, sessionProvider);
  }
}
