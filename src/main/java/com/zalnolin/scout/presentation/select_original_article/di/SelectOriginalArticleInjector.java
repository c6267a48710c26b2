/*
 * Builds the screen's component in two steps. The constructor sets the module around the activity,
 * and inject attaches the application component obtained from the activity's application, then
 * builds the component and injects the activity.
 */
package com.zalnolin.scout.presentation.select_original_article.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.select_original_article.SelectOriginalArticleActivity;

public class SelectOriginalArticleInjector {
    private final DaggerSelectOriginalArticleComponent.Builder component;

    public interface Injector {
        void inject(SelectOriginalArticleActivity selectOriginalArticleActivity);
    }

    public SelectOriginalArticleInjector(SelectOriginalArticleActivity selectOriginalArticleActivity) {
        DaggerSelectOriginalArticleComponent.Builder builder = DaggerSelectOriginalArticleComponent.builder();
        // The module needs only the activity, so it is set at construction, while getApplication
        // is read later, in inject.
        builder.module(new SelectOriginalArticleModule(selectOriginalArticleActivity));
        this.component = builder;
    }

    public void inject(SelectOriginalArticleActivity selectOriginalArticleActivity) {
        DaggerSelectOriginalArticleComponent.Builder builder = this.component;
        builder.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(selectOriginalArticleActivity.getApplication()));
        // Each inject call builds a new component, so a second call produces new presenter and
        // view instances.
        builder.build().inject(selectOriginalArticleActivity);
    }
}
