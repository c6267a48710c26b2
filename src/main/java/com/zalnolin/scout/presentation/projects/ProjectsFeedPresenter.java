/*
 * Adapts the projects screen to the shared EventFeedDataSource contract. RSVP and user-status
 * handling go to the superclass, while this class keeps the feed, paging and filter use cases and
 * turns each override into a single use-case execution. getFeed streams feeds as a Flowable and
 * picks the force-refresh variant when asked; observeFeed and observeFiltersChanged each return a
 * Single.
 */
package com.zalnolin.scout.presentation.projects;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.presentation.feed3.EventFeedDataSource;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import app.usecase.event2.RsvpToEventUseCase;
import app.scout.feed.ProjectFeedUseCase;
import app.scout.feed.ScoutFeedFlowUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.usecase.userstatus.UserStatusUseCase;

import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public class ProjectsFeedPresenter extends EventFeedDataSource {
    private final ScoutFeedFlowUseCase projectFeedUseCase;
    private final ProjectFeedUseCase moreProjectFeedUseCase;
    private final CheckFilterScreen filtersChangedUseCase;

    public ProjectsFeedPresenter(final ScoutFeedFlowUseCase getProjectFeedUseCase, final ProjectFeedUseCase getMoreProjectFeedUseCase, final CheckFilterScreen filtersChangedSinceLastCheckUseCase, final UserStatusUseCase getUserStatusUseCase, final RsvpToEventUseCase userRsvpsToEventUseCase) {
        // The superclass receives the RSVP and user-status use cases in that order; Java runs this
        // call before the null checks below.
        super(userRsvpsToEventUseCase, getUserStatusUseCase);
        Intrinsics.checkNotNullParameter(getProjectFeedUseCase, "getProjectFeedUseCase");
        Intrinsics.checkNotNullParameter(getMoreProjectFeedUseCase, "getMoreProjectFeedUseCase");
        Intrinsics.checkNotNullParameter(filtersChangedSinceLastCheckUseCase, "filtersChangedSinceLastCheckUseCase");
        Intrinsics.checkNotNullParameter(getUserStatusUseCase, "getUserStatusUseCase");
        Intrinsics.checkNotNullParameter(userRsvpsToEventUseCase, "userRsvpsToEventUseCase");
        this.projectFeedUseCase = getProjectFeedUseCase;
        this.moreProjectFeedUseCase = getMoreProjectFeedUseCase;
        this.filtersChangedUseCase = filtersChangedSinceLastCheckUseCase;
    }

    /**
     * With forceRefresh true, the use case returned by withForceRefresh() is used; with false, the
     * stored instance is reused. For example, getFeed(false) executes projectFeedUseCase itself.
     */
    private ScoutFeedFlowUseCase selectFeedUseCase(boolean forceRefresh) {
        ScoutFeedFlowUseCase feedUseCase;
        if (forceRefresh) {
            feedUseCase = this.projectFeedUseCase.withForceRefresh();
        } else {
            feedUseCase = this.projectFeedUseCase;
        }

        return feedUseCase;
    }

    @Override
    public Single<Boolean> observeFiltersChanged() {
        // Always scoped to FilteredScreen.PROJECTS before execute().
        return this.filtersChangedUseCase.withScreen(FilteredScreen.PROJECTS).execute();
    }

    @Override
    public Flowable<ScoutFeed> getFeed(boolean forceRefresh) {
        return selectFeedUseCase(forceRefresh).execute();
    }

    @Override
    public Single<ScoutFeed> observeFeed() {
        return this.moreProjectFeedUseCase.execute();
    }
}
