/*
 * Builds and applies the Dagger component for DetailsPublicationActivity in two steps. The
 * constructor prepares a builder with both activity-bound modules. inject then adds the
 * application component, reached through the activity's Application, builds the component and
 * injects the activity.
 */
package com.zalnolin.scout.presentation.details_publication.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.application.di.DetailsViewModule;
import com.zalnolin.scout.presentation.details_publication.DetailsPublicationActivity;

public class DetailsPublicationInjector {
    private final DetailsPublicationComponent.Builder component;

    public DetailsPublicationInjector(DetailsPublicationActivity activity) {
        DetailsPublicationComponent.Builder component = DetailsPublicationComponent.builder();
        component.detailsPublicationModule(new DetailsPublicationModule(activity));
        component.activityModule(new DetailsViewModule(activity));
        this.component = component;
    }

    /**
     * Each call builds a new component, so a second call gives the activity a fresh presenter and
     * view. The modules still hold the constructor's activity; this argument only supplies the
     * Application and the injection target.
     */
    public void inject(DetailsPublicationActivity activity) {
        DetailsPublicationComponent.Builder component = this.component;
        component.applicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()));
        component.build().inject(activity);
    }

    public interface Injector {
        void inject(DetailsPublicationActivity activity);
    }
}
