/*
 * Static setters that store the presenter and view in the activity's public fields. Until they
 * run, the activity's getPresenter and getView return null.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection;

public final class CreateFacilityCategorySelectionInjector {
    public static void injectPresenter(CreateFacilityCategorySelectionActivity activity, CreateFacilityCategorySelectionPresenter presenter) {
        activity.createFacilityCategorySelectionPresenter = presenter;
    }

    public static void injectView(CreateFacilityCategorySelectionActivity activity, CreateFacilityCategorySelectionView view) {
        activity.createFacilityCategorySelectionView = view;
    }
}
