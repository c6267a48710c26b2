/*
 * Builds a NoDataError from a Context. Each get() pulls a Context from the injected provider,
 * passes it to the module's provideNoDataError, and throws a NullPointerException rather than
 * return a null result.
 */
package com.zalnolin.scout.presentation.create.di;

import android.content.Context;

import app.shared.core.platform.validation.NoDataError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextBoundProvidesFactory implements Factory<NoDataError> {
  private final CreateModule module;

  private final Provider<Context> contextProvider;

  public ContextBoundProvidesFactory(CreateModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoDataError get() {
    // The Context is requested again on every call, so any reuse of one Context depends on how
    // contextProvider itself caches.
    return Preconditions.checkNotNull(
        module.provideNoDataError(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoDataError> create(
      CreateModule module, Provider<Context> contextProvider) {
    return new ContextBoundProvidesFactory(module, contextProvider);
  }
}
