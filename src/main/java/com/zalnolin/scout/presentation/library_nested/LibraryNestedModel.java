/*
 * Feed data source for the library screen. getFeed and observeFeed each return the stream of a
 * different feed use case, and getFeed can first switch to a force-refresh variant.
 * observeFiltersChanged asks the filter check use case about the library screen. The user status
 * use case goes straight to the base data source.
 */
package com.zalnolin.scout.presentation.library_nested;

import app.feed.LibraryFeedUseCase;
import app.feed.RefreshFeedUseCase;
import app.filter.usecase.CheckFilterScreen;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.presentation.feed3.FeedDataSource;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model corresponding to {@link LibraryNestedFragment}.
 */
public class LibraryNestedModel extends FeedDataSource {

    private final RefreshFeedUseCase publicationsUseCase;
    private final LibraryFeedUseCase morePublicationsUseCase;
    private final CheckFilterScreen filtersChangedUseCase;

    public LibraryNestedModel(RefreshFeedUseCase getPublicationsUseCase, LibraryFeedUseCase getMorePublicationsUseCase,
                              CheckFilterScreen filtersChangedSinceLastCheckUseCase, UserStatusUseCase getUserStatusUseCase) {
        // Java requires the super call first, so the base class receives getUserStatusUseCase
        // before the null check below runs.
        super(getUserStatusUseCase);
        Intrinsics.checkNotNullParameter(getPublicationsUseCase, "getPublicationsUseCase");
        Intrinsics.checkNotNullParameter(getMorePublicationsUseCase, "getMorePublicationsUseCase");
        Intrinsics.checkNotNullParameter(filtersChangedSinceLastCheckUseCase, "filtersChangedSinceLastCheckUseCase");
        Intrinsics.checkNotNullParameter(getUserStatusUseCase, "getUserStatusUseCase");

        publicationsUseCase = getPublicationsUseCase;
        morePublicationsUseCase = getMorePublicationsUseCase;
        filtersChangedUseCase = filtersChangedSinceLastCheckUseCase;
    }

    /**
     * The stored use case is never reassigned: with forceRefresh false it is returned as is, and
     * with true the result of withForceRefresh is used for this call only.
     */
    private RefreshFeedUseCase selectPublicationsUseCase(boolean forceRefresh) {
        RefreshFeedUseCase resultUseCase = publicationsUseCase;
        if (forceRefresh) {
            resultUseCase = resultUseCase.withForceRefresh();
        }
        return resultUseCase;
    }

    @Override
    public Single<Boolean> observeFiltersChanged() {
        // The screen is fixed to LIBRARY, so the answer concerns only that screen's filters.
        return filtersChangedUseCase
                .withScreen(FilteredScreen.LIBRARY)
                .execute();
    }

    @Override
    public Flowable<ScoutFeed> getFeed(boolean forceRefresh) {
        return selectPublicationsUseCase(forceRefresh).execute();
    }

    @Override
    public Single<ScoutFeed> observeFeed() {
        return morePublicationsUseCase.execute();
    }
}
