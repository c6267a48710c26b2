/*
 * Static setters writing a presenter and a view into the topics activity's public fields, with no
 * null checks.
 */
package com.zalnolin.scout.presentation.create_select_topics;

public final class ActivityMembersInjector {
    public static void injectPresenter(CreateSelectTopicsActivity activity, CreateSelectTopicsPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectView(CreateSelectTopicsActivity activity, CreateSelectTopicsView view) {
        activity.view = view;
    }
}
