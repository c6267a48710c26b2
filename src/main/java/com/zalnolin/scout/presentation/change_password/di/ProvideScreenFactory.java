/*
 * Supplies the navigator, which the module builds as an ActivityNavigator over the held activity.
 * Each get creates a new one, and a null result raises NullPointerException.
 */
package com.zalnolin.scout.presentation.change_password.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;

public final class ProvideScreenFactory implements Factory<ScoutNavigator> {
    private final ChangePasswordModule module;

    public ProvideScreenFactory(ChangePasswordModule module) {

        this.module = module;
    }

    /**
     * The component wraps this factory in DoubleCheck, so the presenter and error handler share
     * one navigator.
     */
    public static Factory<ScoutNavigator> create(ChangePasswordModule module) {
        return new ProvideScreenFactory(module);
    }

    @Override
    public ScoutNavigator get() {
        ScoutNavigator result = module.provideScreen();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

}
