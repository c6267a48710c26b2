/*
 * Dagger factory that yields the screen's navigator from the module's provideNavigation, a new one
 * on each get.
 */
package com.zalnolin.scout.presentation.create_place_type.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationFactory implements Factory<ScoutNavigator> {
   private final CreatePlaceTypeModule module;

   public NavigationFactory(CreatePlaceTypeModule module) {
      super();
      this.module = module;
   }

   @Override
   public ScoutNavigator get() {
      ScoutNavigator navigation = this.module.provideNavigation();
      // Rejects a null navigator with this message, so callers of get never receive null.
      Preconditions.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
      return navigation;
   }

   /**
    * Static entry point that wraps the module.
    */
   public static Factory<ScoutNavigator> create(CreatePlaceTypeModule module) {
      return new NavigationFactory(module);
   }
}
