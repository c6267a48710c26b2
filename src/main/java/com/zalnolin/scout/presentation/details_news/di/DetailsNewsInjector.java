/*
 * Builds and runs the details-news component for one activity. The constructor prepares a builder
 * with both activity-bound modules, and inject adds the application component taken from the
 * activity's Application, then builds and injects.
 */
package com.zalnolin.scout.presentation.details_news.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.application.di.DetailsViewModule;
import com.zalnolin.scout.presentation.details_news.DetailsNewsActivity;

public class DetailsNewsInjector {

    private final DaggerDetailsNewsComponent.Builder builder;

    public DetailsNewsInjector(DetailsNewsActivity activity) {
        DaggerDetailsNewsComponent.Builder builder = DaggerDetailsNewsComponent.builder();
        builder.setDetailsNewsModule(new DetailsNewsModule(activity));
        builder.setActivityModule(new DetailsViewModule(activity));
        this.builder = builder;
    }

    /**
     * Pass the same activity that was given to the constructor, because the modules are bound to
     * it. Each call builds a fresh component, so cached bindings are not shared between calls.
     */
    public void inject(DetailsNewsActivity activity) {
        DaggerDetailsNewsComponent.Builder appComponentBuilder = builder
                .setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));

        Injector component = appComponentBuilder.build();
        component.inject(activity);
    }

    public interface Injector {
        void inject(DetailsNewsActivity activity);
    }
}
