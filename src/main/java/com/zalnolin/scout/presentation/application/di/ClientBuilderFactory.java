/*
 * Supplies the HttpLoggingInterceptor.Level that SecurityModule.provideClientBuilder returns,
 * asking the module anew on each get and failing with a NullPointerException if it returns null.
 */
package com.zalnolin.scout.presentation.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientBuilderFactory implements Factory<okhttp3.logging.HttpLoggingInterceptor.Level> {
  private final SecurityModule module;

  public ClientBuilderFactory(SecurityModule module) {
    this.module = module;
  }

  @Override
  public okhttp3.logging.HttpLoggingInterceptor.Level get() {
    return Preconditions.checkNotNull(module.provideClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; both only store the module.
   */
  public static Factory<okhttp3.logging.HttpLoggingInterceptor.Level> create(SecurityModule module) {
    return new ClientBuilderFactory(module);
  }
}
