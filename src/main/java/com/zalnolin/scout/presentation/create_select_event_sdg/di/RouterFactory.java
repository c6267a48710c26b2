package com.zalnolin.scout.presentation.create_select_event_sdg.di;

import com.zalnolin.scout.presentation.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces the Navigator. Every get() makes a new ActivityNavigator, so the component scopes it to
 * share one navigator.
 */
public final class RouterFactory implements Factory<Navigator> {
  private final CreateSelectEventSDGModule module;

  public RouterFactory(CreateSelectEventSDGModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return Preconditions.checkNotNull(module.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(CreateSelectEventSDGModule module) {
    return new RouterFactory(module);
  }
}
