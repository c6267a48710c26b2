/*
 * Dagger factory that returns the module's navigator on each get call, throwing a
 * NullPointerException with the given message if the module returns null. The create method only
 * wraps the module.
 */
package com.zalnolin.scout.presentation.create_select_videos.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class CreateSelectVideosNavigationFactory implements dagger.internal.Factory<ScoutNavigator> {
  private final CreateSelectVideosModule module;

  public CreateSelectVideosNavigationFactory(CreateSelectVideosModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ScoutNavigator> create(CreateSelectVideosModule module) {
    return new CreateSelectVideosNavigationFactory(module);
  }
}
