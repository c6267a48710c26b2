package com.zalnolin.scout.presentation.library.factory;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.b_2;
import d.a.c_2;

public final class MainNavigationFactory implements b_2<ScoutNavigator> {
    private final MoreModule module;

    public MainNavigationFactory(MoreModule module) {
        this.module = module;
    }

    public static b_2<ScoutNavigator> create(MoreModule module) {
        return new MainNavigationFactory(module);
    }

    @Override
    public ScoutNavigator get() {
        // Calls provideNavigation on every get(). Whether one navigator instance is shared is up
        // to the module.
        ScoutNavigator navigation = this.module.provideNavigation();
        c_2.b(navigation, "Cannot return null from a non-@Nullable @Provides method");
        return navigation;
    }
}
