/*
 * Adapts the module's navigator method to Dagger's Factory interface so the component can wrap it
 * in a caching provider.
 */
package com.zalnolin.scout.presentation.explore.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreNavigationFactory implements Factory<ScoutNavigator> {
    
    private final ExploreModule module;
    
    public ExploreNavigationFactory(ExploreModule module) {
        this.module = module;
    }
    
    public static Factory<ScoutNavigator> create(ExploreModule module) {
        return new ExploreNavigationFactory(module);
    }
    
    @Override
    public ScoutNavigator get() {
        // A null navigator from the module throws a NullPointerException carrying this message
        // instead of being returned.
        return Preconditions.checkNotNull(module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
}
