/*
 * Builds the TitleAndDescriptionValidator for the create screen. It pulls an error object and a
 * Context from their providers and hands both to CreateModule.provideContentValidator, which reads
 * the maximum lengths from resources.
 */
package com.zalnolin.scout.presentation.create.di;

import android.content.Context;

import app.shared.core.platform.validation.TooManyCharactersError;

import com.zalnolin.scout.presentation.create.TitleAndDescriptionValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentValidatorFactory implements Factory<TitleAndDescriptionValidator> {
  private final CreateModule module;

  private final Provider<TooManyCharactersError> tooManyCharactersProvider;

  private final Provider<Context> contextProvider;

  public ContentValidatorFactory(CreateModule module,
      Provider<TooManyCharactersError> tooManyCharactersProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.tooManyCharactersProvider = tooManyCharactersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TitleAndDescriptionValidator get() {
    // Both providers are queried on every call, tooManyCharactersProvider first, so each validator
    // gets whatever instances those providers yield at that moment; nothing is cached in this
    // factory.
    TitleAndDescriptionValidator provided = module.provideContentValidator(tooManyCharactersProvider.get(), contextProvider.get());
    // A null from the module fails here with NullPointerException instead of being passed on to
    // callers.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<TitleAndDescriptionValidator> create(CreateModule module,
      Provider<TooManyCharactersError> tooManyCharactersProvider,
      Provider<Context> contextProvider) {
    return new ContentValidatorFactory(module, tooManyCharactersProvider, contextProvider);
  }
}
