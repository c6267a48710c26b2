package com.zalnolin.scout.presentation.create_place_type.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.b_2;
import d.a.c_2;

/**
 * Navigator factory. Every get builds a new ActivityNavigator on the module's activity.
 */
public final class NavigationFactory implements b_2<ScoutNavigator> {
   private final CreatePlaceTypeModule module;

   public NavigationFactory(CreatePlaceTypeModule module) {
      super();
      this.module = module;
   }

   @Override
   public ScoutNavigator get() {
      ScoutNavigator navigation = this.module.provideNavigation();
      c_2.b(navigation, "Cannot return null from a non-@Nullable @Provides method");
      return navigation;
   }

   public static b_2<ScoutNavigator> create(CreatePlaceTypeModule module) {
      return new NavigationFactory(module);
   }
}
