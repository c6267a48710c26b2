/*
 * Produces the screen's navigator from the module, which wraps the module's activity in an
 * ActivityNavigator. A null result becomes a NullPointerException.
 */
package com.zalnolin.scout.presentation.create_select_event_type.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationFactory implements Factory<ScoutNavigator> {
    private final CreateSelectEventTypeModule module;

    public NavigationFactory(CreateSelectEventTypeModule module) {
        this.module = module;
    }

    @Override
    public ScoutNavigator get() {
        // Each call gives a new navigator, all bound to the same activity.
        ScoutNavigator provideNavigation = this.module.provideNavigation();
        Preconditions.checkNotNull(provideNavigation, "Cannot return null from a non-@Nullable @Provides method");
        return provideNavigation;
    }

    public static Factory<ScoutNavigator> create(CreateSelectEventTypeModule module) {
        return new NavigationFactory(module);
    }
}
