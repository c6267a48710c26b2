/*
 * Events page built on TabbedFeedPage, passing the feed adapter, scroll listener, dialog helper
 * and page visibility to the base class. It offers every EventsTab value as a tab in declaration
 * order, so UPCOMING comes first, and once the tabs exist it asks the presenter to broadcast the
 * selected tab.
 */
package com.zalnolin.scout.presentation.events;

import com.google.android.material.tabs.TabLayout;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import com.zalnolin.scout.presentation.feed3.FeedAdapter;
import com.zalnolin.scout.presentation.feed3.PageVisibility;
import com.zalnolin.scout.presentation.feed3.TabbedFeedPage;

public class EventsView extends TabbedFeedPage<EventsPresenter2> {
    public EventsView(FeedAdapter feedAdapter,
                      EndlessScrollListener scrollListener,
                      DialogAndSnackbarHelper dialogCreator,
                      PageVisibility pageVisibility) {
        super(feedAdapter, scrollListener, dialogCreator, pageVisibility);
    }

    @Override
    public void onTabsSetUp() {
        // The selected-tab broadcast starts from this hook, so it waits until the tabs are set up.
        getPresenter().broadcastSelectedTab();
    }

    @Override
    public EventsTab[] getTabs() {
        return EventsTab.values();
    }

    /**
     * Shows or hides the tabs; hiding them selects the first tab.
     */
    public void setTabsVisible(boolean visible) {
        // Selecting before hiding leaves the feed on UPCOMING, the first of EventsTab.values(),
        // while the tabs cannot be seen.
        if (!visible) {
            TabLayout.Tab tabAt = getTabLayout().getTabAt(0);
            // TabLayout.getTabAt returns null when no tab exists at that index, so selection is
            // skipped if no tabs were added.
            if (tabAt != null) {
                tabAt.select();
            }
        }

        ViewExtensionsKt.setVisible(getTabLayout(), visible);
    }
}
