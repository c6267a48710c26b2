/*
 * Produces a ScoutNavigator on each get() by calling EditNumberModule.provideNavigator, and
 * rejects a null result with a NullPointerException.
 */
package com.zalnolin.scout.presentation.edit_number.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<ScoutNavigator> {
    private final EditNumberModule module;

    public NavigatorFactory(EditNumberModule module) {
        this.module = module;
    }

    @Override
    public ScoutNavigator get() {
        return Preconditions.checkNotNull(
                module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScoutNavigator> create(EditNumberModule module) {
        // DaggerEditNumberComponent wraps the returned factory in DoubleCheck, so one navigator is
        // kept per component.
        return new NavigatorFactory(module);
    }
}
