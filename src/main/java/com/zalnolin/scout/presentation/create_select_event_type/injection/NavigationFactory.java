package com.zalnolin.scout.presentation.create_select_event_type.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.b_2;
import d.a.c_2;

/**
 * Keeps no instance. Every get returns a new navigator for the module's activity.
 */
public final class NavigationFactory implements b_2<ScoutNavigator> {
    private final CreateSelectEventTypeModule module;

    public NavigationFactory(CreateSelectEventTypeModule module) {
        this.module = module;
    }

    @Override
    public ScoutNavigator get() {
        ScoutNavigator provideNavigation = this.module.provideNavigation();
        c_2.b(provideNavigation, "Cannot return null from a non-@Nullable @Provides method");
        return provideNavigation;
    }

    public static b_2<ScoutNavigator> create(CreateSelectEventTypeModule module) {
        return new NavigationFactory(module);
    }
}
