/*
 * Produces the ScoutNavigator for the updates-details component by calling
 * UpdatesDetailsModule.provideNavigator on every get, without caching; the component's DoubleCheck
 * wrapper keeps the single instance.
 */
package com.zalnolin.scout.presentation.updates_details.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<ScoutNavigator> {
    private final UpdatesDetailsModule module;

    public NavigatorFactory(UpdatesDetailsModule module) {
        this.module = module;
    }

    public static Factory<ScoutNavigator> create(UpdatesDetailsModule module) {
        return new NavigatorFactory(module);
    }


    @Override
    public ScoutNavigator get() {
        ScoutNavigator navigator = module.provideNavigator();
        // Rejects a null navigator from the module with a NullPointerException.
        return Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    }
}
