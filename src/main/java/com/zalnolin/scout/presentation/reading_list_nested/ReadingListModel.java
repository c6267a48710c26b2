/*
 * Feed data source for the reading-list screen. It adapts three use cases to the feed contract
 * that the shared feed presenter reads, and passes the user-status use case up to the base class.
 * getFeed streams the cached reading list and observeFeed returns one result from the scout feed
 * use case. deleteFromReadingList removes one entry, after which the presenter reloads.
 */
package com.zalnolin.scout.presentation.reading_list_nested;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.presentation.feed3.FeedDataSource;

import app.readinglist.CachedFeedUseCase;
import app.readinglist.ReadingListRemoveUseCase;
import app.readinglist.ScoutFeedUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import io.reactivex.Flowable;

import io.reactivex.Completable;
import io.reactivex.Single;

public class ReadingListModel extends FeedDataSource {

    private final CachedFeedUseCase readingListUseCase;
    private final ScoutFeedUseCase moreReadingListUseCase;
    private final ReadingListRemoveUseCase deleteFromReadingListUseCase;

    public ReadingListModel(
            CachedFeedUseCase getReadingListUseCase,
            ScoutFeedUseCase getMoreReadingListUseCase,
            ReadingListRemoveUseCase deleteFromReadingListUseCase,
            UserStatusUseCase getUserStatusUseCase
    ) {
        super(getUserStatusUseCase);
        this.readingListUseCase = getReadingListUseCase;
        this.moreReadingListUseCase = getMoreReadingListUseCase;
        this.deleteFromReadingListUseCase = deleteFromReadingListUseCase;
    }

    /**
     * Always emits false, so callers that rely on it see no filter change on this screen.
     */
    @Override
    public Single<Boolean> observeFiltersChanged() {
        Single<Boolean> single = Single.just(false);
        return single;
    }

    @Override
    public Flowable<ScoutFeed> getFeed(boolean shouldLoadFromNetwork) {
        // The same cached stream is returned whatever shouldLoadFromNetwork is.
        Flowable<ScoutFeed> flowable = readingListUseCase.execute();
        return flowable;
    }

    @Override public Single<ScoutFeed> observeFeed() {
        Single<ScoutFeed> single = moreReadingListUseCase.execute();
        return single;
    }

    public Completable deleteFromReadingList(long readingListId) {
        // The id is bound before execute, so the returned Completable targets exactly that entry;
        // the presenter does the subscribing.
        Completable completable = deleteFromReadingListUseCase.withReadingListId(readingListId).execute();
        return completable;
    }
}
