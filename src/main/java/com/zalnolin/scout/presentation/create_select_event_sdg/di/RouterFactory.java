package com.zalnolin.scout.presentation.create_select_event_sdg.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces the ScoutNavigator. Every get() makes a new ActivityNavigator, so the component scopes it to
 * share one navigator.
 */
public final class RouterFactory implements Factory<ScoutNavigator> {
  private final CreateSelectEventSDGModule module;

  public RouterFactory(CreateSelectEventSDGModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    return Preconditions.checkNotNull(module.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(CreateSelectEventSDGModule module) {
    return new RouterFactory(module);
  }
}
