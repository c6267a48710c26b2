/*
 * Injects FilterEventTypeActivity in two steps. The constructor starts a component builder holding
 * a module bound to the activity. inject then adds the ApplicationComponent taken from the
 * activity's Application, builds the component and injects the activity.
 */
package com.zalnolin.scout.presentation.filter_event_type.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeActivity;

public class FilterEventTypeInjector {
    private final DaggerFilterEventTypeComponent.Builder component;

    public FilterEventTypeInjector(FilterEventTypeActivity activity) {
        this.component = DaggerFilterEventTypeComponent.builder()
                .setFilterEventTypeModule(new FilterEventTypeModule(activity));
    }

    /**
     * Each call builds a new component, so calling this twice injects a fresh presenter and a
     * fresh view.
     */
    public void inject(FilterEventTypeActivity activity) {
        component.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(activity.getApplication()))
                .build()
                .inject(activity);
    }

    public interface Component {
        void inject(FilterEventTypeActivity scoutNavigationActivity);
    }
}
