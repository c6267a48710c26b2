/*
 * Writes injected objects into the activity's public fields; the component calls injectPresenter
 * and then injectView for each activity it injects.
 */
package com.zalnolin.scout.presentation.filter_tags;

public final class FilterTagsInjector {
    public static void injectPresenter(FilterTagsActivity instance, FilterTagsPresenter presenter) {
        instance.filterTagsPresenter = presenter;
    }

    public static void injectView(FilterTagsActivity instance, FilterTagsView view) {
        instance.filterTagsView = view;
    }
}
