/*
 * Static setters that assign a ProjectsFragment's presenter and view fields; ProjectsComponent
 * calls both during inject, presenter first.
 */
package com.zalnolin.scout.presentation.projects;

import com.zalnolin.scout.presentation.feed3.EventFeedPresenter;
import com.zalnolin.scout.presentation.feed3.VisibleFeedView;

public final class ProjectsFragmentInjector {
    public static void injectPresenter(ProjectsFragment instance, EventFeedPresenter presenter) {
        instance.projectPresenter = presenter;
    }

    public static void injectView(ProjectsFragment instance, VisibleFeedView view) {
        instance.projectView = view;
    }
}
