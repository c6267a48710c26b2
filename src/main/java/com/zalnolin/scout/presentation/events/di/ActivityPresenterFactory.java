/*
 * Supplies a ScoutNavigator by delegating to PresentationModule.provideActivityPresenter on every
 * get call; the module builds a new ActivityNavigator over the fragment's activity and the
 * fragment itself each time, so nothing is shared between calls.
 */
package com.zalnolin.scout.presentation.events.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityPresenterFactory implements Factory<ScoutNavigator> {
    private final PresentationModule module;

    public ActivityPresenterFactory(PresentationModule module) {
        this.module = module;
    }

    public static Factory<ScoutNavigator> create(PresentationModule module) {
        return new ActivityPresenterFactory(module);
    }

    @Override
    public ScoutNavigator get() {
        return Preconditions.checkNotNull(
                module.provideActivityPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
