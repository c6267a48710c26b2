package com.zalnolin.scout.presentation.edit_profile_scouting_history;

import com.zalnolin.scout.domain.model.user_profile.ScoutingHistoryEvent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The scouting history being edited, in the order the roles were added; a role given twice is
 * kept once.
 */
public class ScoutingHistoryEventSet {

    private final Set<ScoutingHistoryEvent> events = new LinkedHashSet<>();

    public void addAll(List<ScoutingHistoryEvent> newEvents) {
        events.addAll(newEvents);
    }

    public void add(ScoutingHistoryEvent event) {
        events.add(event);
    }

    public ArrayList<ScoutingHistoryEvent> getEvents() {
        return new ArrayList<>(events);
    }
}
