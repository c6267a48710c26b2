/*
 * Binds the scouting history screen. setupViews wires the toolbar, a list backed by the injected
 * adapter, and two buttons whose clicks go to the presenter's onAddRoleClicked and onDoneClicked.
 * showEvents is how the presenter reaches the view; it replaces the adapter's items.
 */
package com.zalnolin.scout.presentation.edit_profile_scouting_history;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.base.BaseView;

import com.zalnolin.scout.domain.model.user_profile.ScoutingHistoryEvent;
import com.zalnolin.scout.presentation.common.RoundedButton;
import com.zalnolin.scout.presentation.user_profile.aboutme.ScoutingHistoryAdapter;

import org.scout.android.R;

import java.util.List;

public class ScoutingHistoryView extends BaseView<ScoutingHistoryPresenter> {

    /**
     * Supplied by the module; this one instance is attached to the list in setupViews and updated
     * by showEvents.
     */
    private final ScoutingHistoryAdapter adapter;

    public ScoutingHistoryView(ScoutingHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_profile_scouting_history;
    }

    @Override
    public void setupViews() {
        setupToolbar(findViewById(R.id.toolbar));
        RecyclerView list = findViewById(R.id.scoutingHistoryList);
        // A LinearLayoutManager with its defaults lays the rows out vertically, one row per event.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        RoundedButton addRole = findViewById(R.id.addRole);
        addRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().onAddRoleClicked();
            }
        });
        RoundedButton submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().onDoneClicked();
            }
        });
    }

    /**
     * Each presenter call passes a new ArrayList copied from the event set.
     */
    public void showEvents(List<ScoutingHistoryEvent> events) {
        adapter.setItems(events);
    }
}
