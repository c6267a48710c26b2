/*
 * Factory methods for the scouting history screen; the module holds the activity that the
 * navigator needs.
 */
package com.zalnolin.scout.presentation.edit_profile_scouting_history.di;

import com.zalnolin.scout.presentation.edit_profile_scouting_history.ScoutingHistoryActivity;
import com.zalnolin.scout.presentation.edit_profile_scouting_history.ScoutingHistoryEventSet;
import com.zalnolin.scout.presentation.edit_profile_scouting_history.ScoutingHistoryPresenter;
import com.zalnolin.scout.presentation.edit_profile_scouting_history.ScoutingHistoryView;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_profile.aboutme.ScoutingHistoryAdapter;

public class ScoutingHistoryModule {

    private final ScoutingHistoryActivity activity;

    public ScoutingHistoryModule(ScoutingHistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new, empty set on each call, so a caller that wants one shared history must keep
     * the instance it gets.
     */
    ScoutingHistoryEventSet provideEventSet() {
        return new ScoutingHistoryEventSet();
    }

    ScoutNavigator provideNavigator() {
        // The navigator is bound to the activity given at construction, so starting the survey
        // screen and finishing with a result both act on that activity.
        return new ActivityNavigator(activity);
    }

    ScoutingHistoryView provideView() {
        // Each call makes a new view with its own adapter.
        return new ScoutingHistoryView(new ScoutingHistoryAdapter());
    }

    ScoutingHistoryPresenter providePresenter(ScoutingHistoryEventSet eventSet, ScoutNavigator navigator, ScoutingHistoryView view) {
        return new ScoutingHistoryPresenter(eventSet, navigator, view);
    }
}
