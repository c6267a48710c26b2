/*
 * Injects a FilterOrganizerActivity in two steps: the constructor prepares a builder with a module
 * bound to that activity, and inject adds the application component, builds a fresh component and
 * fills in the presenter and view.
 */
package com.zalnolin.scout.presentation.filter_organizer.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerActivity;

public class FilterOrganizerInjector {

    private final DaggerFilterOrganizerComponent.FilterOrganizerComponentBuilder applicationComponent;

    public FilterOrganizerInjector(FilterOrganizerActivity activity) {
        applicationComponent = DaggerFilterOrganizerComponent.builder()
                .setFilterOrganizerModule(new FilterOrganizerModule(activity));
    }

    /**
     * Each call builds a new component with new instances, while the module keeps the activity
     * given to the constructor.
     */
    public void inject(FilterOrganizerActivity activity) {
        applicationComponent
                .setApplicationComponent(ApplicationComponentProvider
                        .provideApplicationComponent(activity.getApplication()))
                .build().inject(activity);
    }

    public interface ActivityInjector {
        void inject(FilterOrganizerActivity activity);

    }
}
