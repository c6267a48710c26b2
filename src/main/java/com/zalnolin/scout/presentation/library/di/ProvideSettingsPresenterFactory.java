/*
 * Adapts LibraryModule.provideSettingsPresenter to Dagger's Factory interface. Each get creates a
 * new ActivityNavigator for the module's activity and rejects a null result. LibraryComponentImpl
 * memoizes it so that the ErrorHandler and the presenter share one navigator.
 */
package com.zalnolin.scout.presentation.library.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class ProvideSettingsPresenterFactory implements Factory<ScoutNavigator> {
  private final LibraryModule module;

  public ProvideSettingsPresenterFactory(LibraryModule module) {
    this.module = module;
  }

  public static Factory<ScoutNavigator> create(LibraryModule module) {
    return new ProvideSettingsPresenterFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    return Preconditions.checkNotNull(
        module.provideSettingsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
