/*
 * Dagger factory for the screen's navigator. Each get calls provideNavigation, which wraps the
 * module's activity in a new ActivityNavigator. The module method takes no arguments, so the
 * factory needs only the module, and a null result throws NullPointerException.
 */
package com.zalnolin.scout.presentation.create_select_audience.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationFactory implements Factory<ScoutNavigator> {
   private final CreateSelectAudienceModule module;

   public NavigationFactory(CreateSelectAudienceModule module) {
      this.module = module;
   }

   public static Factory<ScoutNavigator> create(CreateSelectAudienceModule module) {
      return new NavigationFactory(module);
   }

   @Override
   public ScoutNavigator get() {
      ScoutNavigator navigator = this.module.provideNavigation();
      Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
      return navigator;
   }
}
