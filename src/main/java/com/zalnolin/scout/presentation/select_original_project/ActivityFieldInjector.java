/*
 * Assigns a presenter and a view to the public fields of SelectOriginalProjectActivity, which that
 * activity's getPresenter and getView read and which throw until these setters have run.
 */
package com.zalnolin.scout.presentation.select_original_project;

public final class ActivityFieldInjector {
    public static final void setPresenter(SelectOriginalProjectActivity activity, SelectOriginalProjectPresenter presenter) {
        activity.presenter = presenter;
    }

    public static final void setView(SelectOriginalProjectActivity activity, SelectOriginalProjectView view) {
        activity.view = view;
    }
}
