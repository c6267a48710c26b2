/*
 * Static setters that put a presenter or a view into a FilterTopicActivity's public fields,
 * replacing what they held.
 */
package com.zalnolin.scout.presentation.filter_topic;

public final class FilterTopicActivityInjector {
    public static void setPresenter(FilterTopicActivity instance, FilterTopicPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setView(FilterTopicActivity instance, FilterTopicView view) {
        instance.view = view;
    }
}
