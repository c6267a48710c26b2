/*
 * Supplies the ScoutNavigator for the create screen from CreateModule.provideProgressPresenter,
 * which builds a new ActivityNavigator around the CreateActivity on each call; get() throws
 * NullPointerException if the module returns null.
 */
package com.zalnolin.scout.presentation.create.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressPresenterFactory implements Factory<ScoutNavigator> {
  private final CreateModule module;

  public ProgressPresenterFactory(CreateModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator provided = module.provideProgressPresenter();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ScoutNavigator> create(CreateModule module) {
    return new ProgressPresenterFactory(module);
  }
}
