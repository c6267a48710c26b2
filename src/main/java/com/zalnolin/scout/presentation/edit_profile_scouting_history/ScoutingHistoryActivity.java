/*
 * Hosts the scouting-history screen, whose presenter and view are assigned by
 * ScoutingHistoryInjector when initialize runs. createIntent puts the history list under
 * SCOUTING_HISTORY_KEY so that code in this package can read it back.
 */
package com.zalnolin.scout.presentation.edit_profile_scouting_history;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.domain.model.user_profile.ScoutingHistoryEvent;
import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.edit_profile_scouting_history.di.ScoutingHistoryInjector;

import java.util.ArrayList;

public final class ScoutingHistoryActivity extends BaseActivity<ScoutingHistoryPresenter, ScoutingHistoryView> {

    /**
     * Package-private so classes in this package can read the extra with the same key.
     */
    static final String SCOUTING_HISTORY_KEY = "scoutingHistoryKey";

    public static final Companion Companion = new Companion();

    public ScoutingHistoryPresenter presenter;

    public ScoutingHistoryView view;

    /**
     * Built during field initialisation with this activity, before any lifecycle method runs.
     */
    private final ScoutingHistoryInjector injector = new ScoutingHistoryInjector(this);

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, ArrayList<ScoutingHistoryEvent> scoutingHistory) {
            return new Intent(context, ScoutingHistoryActivity.class).putParcelableArrayListExtra(SCOUTING_HISTORY_KEY, scoutingHistory);
        }
    }

    @Override
    public void initialize() {
        injector.inject(this);
    }

    @Override
    public ScoutingHistoryView getView() {
        // Returns whatever was injected, which is null until initialize has run.
        return this.view;
    }

    @Override
    public ScoutingHistoryPresenter getPresenter() {
        // Likewise returns null until the injector has assigned the presenter.
        return this.presenter;
    }
}
