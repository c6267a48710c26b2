/*
 * Supplies the screen's navigator by delegating to provideRouter, which wraps the activity in an
 * ActivityNavigator. The component caches it, so the presenter and error handler share one.
 */
package com.zalnolin.scout.presentation.create_select_facilities.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterFactory implements Factory<ScoutNavigator> {
  private final CreateSelectFacilitiesModule module;

  public RouterFactory(CreateSelectFacilitiesModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    // A null from the module fails with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(CreateSelectFacilitiesModule module) {
    return new RouterFactory(module);
  }
}
