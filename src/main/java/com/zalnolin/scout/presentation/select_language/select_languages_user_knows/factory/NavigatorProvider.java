/*
 * Factory for the screen's navigator. The module makes a new ActivityNavigator over the activity
 * on each call, and the component caches it so the presenter and the ErrorHandler share one.
 */
package com.zalnolin.scout.presentation.select_language.select_languages_user_knows.factory;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorProvider implements Factory<ScoutNavigator> {

    private final SelectLanguagesUserKnowsModule module;

    public NavigatorProvider(SelectLanguagesUserKnowsModule module) {
        this.module = module;
    }

    public static Factory<ScoutNavigator> create(SelectLanguagesUserKnowsModule module) {
        return new NavigatorProvider(module);
    }

    @Override
    public ScoutNavigator get() {
        return Preconditions.checkNotNull(
                module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
