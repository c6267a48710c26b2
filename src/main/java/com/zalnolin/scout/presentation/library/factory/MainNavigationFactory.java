/*
 * Supplies the ScoutNavigator from MoreModule.provideNavigation on every get call, keeping no
 * copy, and rejects a null result with Dagger's precondition check.
 */
package com.zalnolin.scout.presentation.library.factory;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainNavigationFactory implements Factory<ScoutNavigator> {
    private final MoreModule module;

    public MainNavigationFactory(MoreModule module) {
        this.module = module;
    }

    /**
     * Only wraps the module in a new factory; the module is not called until get runs.
     */
    public static Factory<ScoutNavigator> create(MoreModule module) {
        return new MainNavigationFactory(module);
    }

    @Override
    public ScoutNavigator get() {
        ScoutNavigator navigation = this.module.provideNavigation();
        Preconditions.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
        return navigation;
    }
}
