/*
 * Runs the scouting history edit screen. onCreate fills the event set from the intent's list and
 * shows it. onAddRoleClicked opens the survey screen for a result, and onActivityResult adds the
 * returned event and redraws the list. onDoneClicked finishes with the set's contents as a
 * parcelable list. The event set is the only state, and every redraw reads a new copy from it.
 */
package com.zalnolin.scout.presentation.edit_profile_scouting_history;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.user_profile.ScoutingHistoryEvent;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import java.util.ArrayList;

/**
 * Shows the scouting history passed in, takes a role added on the add-role screen (addedRoleKey)
 * and returns the whole history under scoutingHistoryKey.
 */
public class ScoutingHistoryPresenter extends DisposingPresenter<ScoutingHistoryView> {

    /**
     * Request code passed when the survey screen is started; onActivityResult filters on the
     * result code and the extra, not on this value.
     */
    private static final int ADD_ROLE_REQUEST = 3412;

    private final ScoutingHistoryEventSet eventSet;
    private final ScoutNavigator navigation;

    public ScoutingHistoryPresenter(ScoutingHistoryEventSet eventSet, ScoutNavigator navigation, ScoutingHistoryView view) {
        super(view);
        this.eventSet = eventSet;
        this.navigation = navigation;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        // A bundle without this key gives null, so the set stays empty and an empty list is shown.
        ArrayList<ScoutingHistoryEvent> events = intentBundle.getParcelableArrayList(ScoutingHistoryActivity.SCOUTING_HISTORY_KEY);
        if (events != null) {
            eventSet.addAll(events);
        }
        getPresentedView().showEvents(eventSet.getEvents());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three checks must hold; a cancelled survey, or one that returns no role, leaves the
        // list as it was.
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("addedRoleKey")) {
            ScoutingHistoryEvent event = data.getParcelableExtra("addedRoleKey");
            eventSet.add(event);
            getPresentedView().showEvents(eventSet.getEvents());
        }
    }

    public void onAddRoleClicked() {
        navigation.surveyScreen().startForResult(ADD_ROLE_REQUEST);
    }

    public void onDoneClicked() {
        // The result goes back under the same key that onCreate reads, so a caller can pass it in
        // again to resume editing.
        navigation.finishWithResult(new Intent().putParcelableArrayListExtra(ScoutingHistoryActivity.SCOUTING_HISTORY_KEY, eventSet.getEvents()));
    }
}
