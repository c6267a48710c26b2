/*
 * Produces the DraftFeedItemValidator by passing a NoDataError, fetched from the injected provider
 * at call time, to the module's provideEmptyStateValidator. It throws a NullPointerException
 * instead of returning null.
 */
package com.zalnolin.scout.presentation.create.di;

import app.shared.core.platform.validation.NoDataError;

import com.zalnolin.scout.presentation.create.DraftFeedItemValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterProvidesFactory implements Factory<DraftFeedItemValidator> {
  private final CreateModule module;

  private final Provider<NoDataError> viewModelProvider;

  public PresenterProvidesFactory(
      CreateModule module, Provider<NoDataError> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DraftFeedItemValidator get() {
    // Calling get() twice asks the provider twice and calls the module twice. This factory keeps
    // no instance, so any sharing must come from a provider that wraps it.
    return Preconditions.checkNotNull(
        module.provideEmptyStateValidator(viewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DraftFeedItemValidator> create(
      CreateModule module, Provider<NoDataError> viewModelProvider) {
    return new PresenterProvidesFactory(module, viewModelProvider);
  }
}
