/*
 * Builds a TooManyCharactersError by fetching a Context from its provider and passing it to
 * CreateModule.provideTooManyCharactersError, which reads the too_many_characters string from that
 * Context.
 */
package com.zalnolin.scout.presentation.create.di;

import android.content.Context;

import app.shared.core.platform.validation.TooManyCharactersError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TooManyCharactersErrorFactory implements Factory<TooManyCharactersError> {
  private final CreateModule module;

  private final Provider<Context> contextProvider;

  public TooManyCharactersErrorFactory(CreateModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TooManyCharactersError get() {
    // The Context is fetched again on each get(), so every call yields a new error object built
    // from that Context's string resources; a null result throws NullPointerException.
    TooManyCharactersError provided = module.provideTooManyCharactersError(contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<TooManyCharactersError> create(CreateModule module,
      Provider<Context> contextProvider) {
    return new TooManyCharactersErrorFactory(module, contextProvider);
  }
}
