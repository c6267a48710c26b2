/*
 * Dagger factory whose get asks the module for the navigator, an ActivityNavigator around the
 * activity, and rejects null with a NullPointerException; the component memoizes it so one
 * navigator is shared.
 */
package com.zalnolin.scout.presentation.filter_tags.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationFactory implements Factory<ScoutNavigator> {
    private final FilterTagsModule module;

    public NavigationFactory(FilterTagsModule module) {
        this.module = module;
    }

    public static Factory<ScoutNavigator> create(FilterTagsModule module) {
        return new NavigationFactory(module);
    }

    @Override
    public ScoutNavigator get() {
        ScoutNavigator provideNavigation = this.module.provideNavigation();
        Preconditions.checkNotNull(provideNavigation, "Cannot return null from a non-@Nullable @Provides method");
        return provideNavigation;
    }
}
