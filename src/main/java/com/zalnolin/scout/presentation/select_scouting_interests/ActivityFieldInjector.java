/*
 * Sets the activity's presenter and view fields from another class; the component's injection step
 * calls both setters with objects resolved from its providers.
 */
package com.zalnolin.scout.presentation.select_scouting_interests;

public final class ActivityFieldInjector {
    public static void setPresenter(SelectScoutingInterestsActivity activity, SelectScoutingInterestsPresenter presenter) {
        activity.selectScoutingInterestsPresenter = presenter;
    }

    public static void setView(SelectScoutingInterestsActivity activity, SelectScoutingInterestsView view) {
        activity.selectScoutingInterestsView = view;
    }
}
