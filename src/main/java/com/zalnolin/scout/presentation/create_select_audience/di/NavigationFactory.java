package com.zalnolin.scout.presentation.create_select_audience.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.b_2;
import d.a.c_2;

/**
 * Each get() makes a new navigator for the module's activity.
 */
public final class NavigationFactory implements b_2<ScoutNavigator> {
   private final CreateSelectAudienceModule module;

   public NavigationFactory(CreateSelectAudienceModule module) {
      this.module = module;
   }

   public static b_2<ScoutNavigator> create(CreateSelectAudienceModule module) {
      return new NavigationFactory(module);
   }

   @Override
   public ScoutNavigator get() {
      ScoutNavigator navigator = this.module.provideNavigation();
      c_2.b(navigator, "Cannot return null from a non-@Nullable @Provides method");
      return navigator;
   }
}
