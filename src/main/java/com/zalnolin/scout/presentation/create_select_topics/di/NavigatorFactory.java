/*
 * Supplies the ScoutNavigator binding from the module's provideNavigator, which wraps the activity
 * in an ActivityNavigator, and rejects null with a NullPointerException. The component caches it,
 * so the ErrorHandler and the presenter share one navigator.
 */
package com.zalnolin.scout.presentation.create_select_topics.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<ScoutNavigator> {
  private final CreateSelectTopicsModule module;

  public NavigatorFactory(CreateSelectTopicsModule module) {

    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator provided = module.provideNavigator();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ScoutNavigator> create(CreateSelectTopicsModule module) {

    return new NavigatorFactory(module);
  }
}
