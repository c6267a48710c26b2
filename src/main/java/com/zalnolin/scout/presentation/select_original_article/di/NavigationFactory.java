/*
 * Dagger factory that asks the screen module for the navigator, which the module builds as an
 * ActivityNavigator around the activity.
 */
package com.zalnolin.scout.presentation.select_original_article.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public final class NavigationFactory implements dagger.internal.Factory<ScoutNavigator> {
    private final SelectOriginalArticleModule module;

    public NavigationFactory(SelectOriginalArticleModule selectOriginalArticleModule) {
        this.module = selectOriginalArticleModule;
    }

    public static dagger.internal.Factory<ScoutNavigator> create(SelectOriginalArticleModule selectOriginalArticleModule) {
        return new NavigationFactory(selectOriginalArticleModule);
    }

    @Override
    public ScoutNavigator get() {
        ScoutNavigator navigator = this.module.provideNavigation();
        // A null navigator fails here with a NullPointerException carrying this message, rather
        // than reaching the presenter or error handler.
        dagger.internal.Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
