/*
 * Prepares the component builder with the screen's two modules when created for an activity.
 * inject later adds the application component and injects the activity.
 */
package com.zalnolin.scout.presentation.details_scout_news.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.application.di.DetailsViewModule;
import com.zalnolin.scout.presentation.details_scout_news.DetailsScoutNewsActivity;

public class DetailsScoutNewsInjector {

    private final DaggerDetailsScoutNewsComponent.Builder builder;

    public DetailsScoutNewsInjector(DetailsScoutNewsActivity activity) {
        this.builder = DaggerDetailsScoutNewsComponent.builder()
                .module(new DetailsScoutNewsModule(activity))
                .detailsViewModule(new DetailsViewModule(activity));
    }

    /**
     * Each call sets the application component from the activity's Application on the same builder
     * and builds a new component. Repeated calls therefore produce fresh cached objects.
     */
    public void inject(DetailsScoutNewsActivity activity) {
        builder
                .applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }

    public interface Injector {
        void inject(DetailsScoutNewsActivity activity);
    }
}
