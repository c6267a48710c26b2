/*
 * Factory that obtains the screen navigator from the module on each get and rejects a null result;
 * caching is left to the component.
 */
package com.zalnolin.scout.presentation.create_select_home_pages.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationFactory implements Factory<ScoutNavigator> {
    private final CreateSelectHomePagesModule module;

    public NavigationFactory(CreateSelectHomePagesModule module) {
        this.module = module;
    }

    @Override
    public ScoutNavigator get() {
        // A new activity-backed navigator on each call; only the component's caching wrapper makes
        // it a single instance.
        ScoutNavigator provided = module.provideNavigation();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<ScoutNavigator> create(CreateSelectHomePagesModule module) {
        return new NavigationFactory(module);
    }
}
