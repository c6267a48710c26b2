/*
 * Supplies the ScoutNavigator by calling PresenterModule.providePresenter, which wraps the
 * fragment's current activity.
 */
package com.zalnolin.scout.presentation.injection2;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePresenterFactory implements Factory<ScoutNavigator> {
  private final PresenterModule module;

  public ProvidePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(PresenterModule module) {
    return new ProvidePresenterFactory(module);
  }
}
