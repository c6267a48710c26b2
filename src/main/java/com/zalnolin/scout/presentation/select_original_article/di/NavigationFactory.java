package com.zalnolin.scout.presentation.select_original_article.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

/**
 * Delegates to provideNavigation; each get yields a new ActivityNavigator over the module's
 * activity.
 */
public final class NavigationFactory implements d.a.b_2<ScoutNavigator> {
    private final SelectOriginalArticleModule module;

    public NavigationFactory(SelectOriginalArticleModule selectOriginalArticleModule) {
        this.module = selectOriginalArticleModule;
    }

    public static d.a.b_2<ScoutNavigator> create(SelectOriginalArticleModule selectOriginalArticleModule) {
        return new NavigationFactory(selectOriginalArticleModule);
    }

    @Override
    public ScoutNavigator get() {
        ScoutNavigator navigator = this.module.provideNavigation();
        d.a.c_2.b(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
