/*
 * Builds the screen's objects from a module tied to the activity, then writes the view and
 * presenter into the activity's fields.
 */
package com.zalnolin.scout.presentation.edit_profile_scouting_history.di;

import com.zalnolin.scout.presentation.edit_profile_scouting_history.ScoutingHistoryActivity;
import com.zalnolin.scout.presentation.edit_profile_scouting_history.ScoutingHistoryView;

public class ScoutingHistoryInjector {

    private final ScoutingHistoryModule module;

    public ScoutingHistoryInjector(ScoutingHistoryActivity activity) {
        this.module = new ScoutingHistoryModule(activity);
    }

    public void inject(ScoutingHistoryActivity activity) {
        // The same view instance goes to both the activity and the presenter, so both work on one
        // screen.
        ScoutingHistoryView view = module.provideView();
        activity.view = view;
        activity.presenter = module.providePresenter(ScoutingHistoryFactory.create(module).get(), module.provideNavigator(), view);
    }
}
