/*
 * Static setters that write EventsFragment's view and presenter fields; EventsComponent calls them
 * during injection.
 */
package com.zalnolin.scout.presentation.events;

public final class EventsFragmentInjector {
    public static void setView(EventsFragment fragment, EventsView view) {
        fragment.view = view;
    }

    public static void setPresenter(EventsFragment fragment, EventsPresenter2 presenter) {
        fragment.presenter = presenter;
    }
}
