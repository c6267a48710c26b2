package com.zalnolin.scout.presentation.filter_organizer;

/**
 * Field setters used by the component; they assign directly, with no null check.
 */
public final class FilterOrganizerFieldInjector {
    public static void setPresenter(FilterOrganizerActivity instance, FilterOrganizerPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setView(FilterOrganizerActivity instance, FilterOrganizerView view) {
        instance.view = view;
    }
}
