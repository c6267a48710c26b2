/*
 * Builds and applies the object graph for one DetailsEventActivity. The constructor prepares a
 * builder with both modules bound to the activity, and inject adds the application component taken
 * from the activity's Application, then builds and injects. Each inject call yields a new
 * component.
 */
package com.zalnolin.scout.presentation.details_event.f;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.application.di.DetailsViewModule;
import com.zalnolin.scout.presentation.details_event.DetailsEventActivity;

public class DetailsEventInjector {

    public interface Injector {
        void inject(DetailsEventActivity activity);
    }

    private final DetailsEventComponentImpl.Builder componentBuilder;

    public DetailsEventInjector(DetailsEventActivity activity) {
        this.componentBuilder = DetailsEventComponentImpl.builder()
                .setModule(new DetailsEventModule(activity))
                .setAppModule(new DetailsViewModule(activity));
    }

    /**
     * The application component is set here rather than in the constructor, and build() creates a
     * new component with new caches on every call.
     */
    public void inject(DetailsEventActivity activity) {
        componentBuilder.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }
}
