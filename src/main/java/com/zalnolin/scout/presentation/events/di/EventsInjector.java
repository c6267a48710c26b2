/*
 * Builds and runs the events dependency graph for one fragment: the constructor fixes the module
 * to that fragment, and inject adds the application component, builds the component and injects.
 */
package com.zalnolin.scout.presentation.events.di;

import com.zalnolin.scout.presentation.application.di.ApplicationComponentProvider;
import com.zalnolin.scout.presentation.events.EventsFragment;

/**
 * Events injector.
 */
public class EventsInjector {
    private final EventsComponent.Builder component;

    public EventsInjector(EventsFragment fragment) {
        EventsComponent.Builder builder = EventsComponent.builder();
        builder.setEventsModule(new PresentationModule(fragment));
        component = builder;
    }

    public void inject(EventsFragment fragment) {
        EventsComponent.Builder builder = component;
        // Needs the fragment attached to an activity; each call builds a fresh EventsComponent, so
        // repeated injection yields new scoped instances.
        builder.setApplicationComponent(ApplicationComponentProvider.provideApplicationComponent(fragment.getActivity().getApplication()));
        builder.build().inject(fragment);
    }

    public interface Injector {
        void inject(EventsFragment fragment);
    }
}
