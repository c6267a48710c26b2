/*
 * Static setters assigning a presenter and a view straight to the activity's public fields,
 * storing a null as given.
 */
package com.zalnolin.scout.presentation.create_select_facilities;

public final class CreateSelectFacilitiesMembersInjector {
    public static void setPresenter(CreateSelectFacilitiesActivity activity, CreateSelectFacilitiesPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setView(CreateSelectFacilitiesActivity activity, CreateSelectFacilitiesView view) {
        activity.view = view;
    }
}
