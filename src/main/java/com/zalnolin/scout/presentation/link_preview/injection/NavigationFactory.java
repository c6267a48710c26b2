/*
 * Adapts the module's navigator method to Dagger's Factory interface and calls it again on each
 * get. The component wraps this factory so that the call runs once.
 */
package com.zalnolin.scout.presentation.link_preview.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationFactory implements Factory<ScoutNavigator> {
  private final LinkPreviewModule module;

  public NavigationFactory(LinkPreviewModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    // If provideNavigation returns null, this throws NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(LinkPreviewModule module) {
    return new NavigationFactory(module);
  }
}
