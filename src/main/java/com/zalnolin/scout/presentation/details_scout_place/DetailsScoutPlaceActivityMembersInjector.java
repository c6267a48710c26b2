/*
 * Static setters that write an injected presenter or view into the matching field of
 * DetailsScoutPlaceActivity, which is why those fields are public and not final.
 */
package com.zalnolin.scout.presentation.details_scout_place;

public final class DetailsScoutPlaceActivityMembersInjector {

    public static void injectDetailsScoutPlacePresenter(DetailsScoutPlaceActivity activity, DetailsScoutPlacePresenter presenter) {
        activity.detailsScoutPlacePresenter = presenter;
    }

    public static void injectDetailsScoutPlaceView(DetailsScoutPlaceActivity activity, DetailsScoutPlaceView view) {
        activity.detailsScoutPlaceView = view;
    }
}
