/*
 * Static helpers that write a presenter or a view straight into the activity's public fields.
 */
package com.zalnolin.scout.presentation.updates_details;

public final class UpdatesDetailsInjector {

    public static void setPresenter(UpdatesDetailsActivity activity, UpdatesDetailsPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setView(UpdatesDetailsActivity activity, UpdatesDetailsView view) {
        activity.view = view;
    }

}
