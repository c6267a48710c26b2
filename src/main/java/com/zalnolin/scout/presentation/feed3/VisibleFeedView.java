/*
 * Event feed page that learns through PageVisibility whether its fragment is visible.
 * EventFeedPresenter asks isVisibleToUser before sending an RSVP, and the empty view is shown only
 * while the page is visible.
 */
package com.zalnolin.scout.presentation.feed3;

import androidx.annotation.NonNull;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;

import org.jetbrains.annotations.NotNull;

public class VisibleFeedView extends BaseFeedPage<EventFeedPresenter> {
    @NonNull
    private final PageVisibility visibility;

    public VisibleFeedView(@NotNull FeedAdapter feedAdapter,
                           @NonNull EndlessScrollListener scrollListener,
                           @NotNull DialogAndSnackbarHelper dialogCreator, @NonNull PageVisibility pageVisibility) {
        super(feedAdapter, scrollListener, dialogCreator);
        visibility = pageVisibility;
    }

    public boolean isVisibleToUser() {
        return visibility.isFragmentVisible();
    }

    @Override protected void showEmptyView() {
        // While the page is hidden, the call is skipped, so an empty result leaves the view as it
        // was.
        if (visibility.isFragmentVisible()) {
            super.showEmptyView();
        }

    }
}
