/*
 * Dagger factory for the screen's ScoutNavigator: each get asks the module for a new
 * ActivityNavigator bound to the activity, rejecting a null result; the component caches it, so
 * the presenter and the error handler share one navigator.
 */
package com.zalnolin.scout.presentation.select_scouting_interests.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class SelectionPresenterProvider implements dagger.internal.Factory<ScoutNavigator> {
    private final SelectScoutingInterestsModule module;

    public SelectionPresenterProvider(SelectScoutingInterestsModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<ScoutNavigator> create(SelectScoutingInterestsModule module) {
        return new SelectionPresenterProvider(module);
    }

    @Override
    public ScoutNavigator get() {
        ScoutNavigator navigator = this.module.provideSelectionPresenter();
        dagger.internal.Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
