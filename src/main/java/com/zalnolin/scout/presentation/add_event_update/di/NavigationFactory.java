/*
 * Adapts provideNavigation to the Factory type. Each get builds a new navigator over the module's
 * activity, and a null result fails with a NullPointerException.
 */
package com.zalnolin.scout.presentation.add_event_update.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationFactory implements Factory<ScoutNavigator> {

    private final AddEventUpdateModule module;

    public NavigationFactory(AddEventUpdateModule module) {
        this.module = module;
    }

    public static Factory<ScoutNavigator> create(AddEventUpdateModule module) {
        return new NavigationFactory(module);
    }

    @Override
    public ScoutNavigator get() {
        ScoutNavigator navigation = this.module.provideNavigation();
        return Preconditions.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
    }
}
