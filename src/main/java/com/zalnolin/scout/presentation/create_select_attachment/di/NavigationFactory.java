/*
 * Factory that asks the module for the navigator, an ActivityNavigator over the screen's activity,
 * which the presenter receives.
 */
package com.zalnolin.scout.presentation.create_select_attachment.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class NavigationFactory implements dagger.internal.Factory<ScoutNavigator> {

  private final CreateSelectAttachmentModule module;

  public NavigationFactory(CreateSelectAttachmentModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<ScoutNavigator> create(CreateSelectAttachmentModule module) {
    return new NavigationFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    // Each call builds a new navigator, and the component's DoubleCheck keeps the first; a null
    // result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideNavigation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
