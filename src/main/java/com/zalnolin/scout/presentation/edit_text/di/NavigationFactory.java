/*
 * Factory that supplies the text screen's ScoutNavigator from the module and rejects a null
 * result.
 */
package com.zalnolin.scout.presentation.edit_text.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationFactory implements Factory<ScoutNavigator> {
  private final EditTextModule module;

  public NavigationFactory(EditTextModule module) {
    this.module = module;
  }

  public static Factory<ScoutNavigator> create(EditTextModule module) {
    return new NavigationFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    // provideNavigation builds an ActivityNavigator over the module's activity; the component
    // caches it, so the presenter gets one navigator per component.
    ScoutNavigator proxyNavigation = module.provideNavigation();
    Preconditions.checkNotNull(proxyNavigation, "Cannot return null from a non-@Nullable @Provides method");
    return proxyNavigation;
  }
}
