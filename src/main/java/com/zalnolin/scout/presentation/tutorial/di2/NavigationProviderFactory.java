/*
 * Supplies a ScoutNavigator by calling TutorialModule.provideNavigation on every get, and create
 * wraps a module in this factory for DaggerTutorialComponent, which memoizes it. A null result
 * throws NullPointerException with the given message.
 */
package com.zalnolin.scout.presentation.tutorial.di2;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationProviderFactory implements Factory<ScoutNavigator> {
    private final TutorialModule module;

    public NavigationProviderFactory(TutorialModule module) {
        this.module = module;
    }

    @Override
    public ScoutNavigator get() {
        return Preconditions.checkNotNull(module.provideNavigation(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScoutNavigator> create(TutorialModule module) {
        return new NavigationProviderFactory(module);
    }
}
