/*
 * The two tabs of the events screen, each holding its title's string resource; declaration order
 * sets the order values() returns.
 */
package com.zalnolin.scout.presentation.events;

import com.zalnolin.scout.presentation.common.TabWithTitle;

import org.scout.android.R;

public enum EventsTab implements TabWithTitle {
    UPCOMING(R.string.upcoming),
    MY_EVENTS(R.string.my_events);

    private final int tabTitleRes;

    EventsTab(int tabTitleRes) {
        this.tabTitleRes = tabTitleRes;
    }

    /**
     * Returns the string resource of the tab title.
     */
    @Override
    public int getTabTitleRes() {
        return tabTitleRes;
    }
}
