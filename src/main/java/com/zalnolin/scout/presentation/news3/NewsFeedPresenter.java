/*
 * Supplies the news screen's feed streams for the current tab by picking one use case per tab.
 * getFeed loads the first page, optionally through a refresh variant, and resets the page counter.
 * observeFeed loads more for the same tab, and for the filtered tab it advances that shared
 * counter, so paging starts at page 2 only once getFeed has run. The tab is state set from outside
 * through setTab and read again on each call. The filter-change and active-filter-count queries
 * are both scoped to the news screen.
 */
package com.zalnolin.scout.presentation.news3;

import app.usecase.ObservableUseCase;
import app.usecase.SingleUseCase;
import app.usecase.event2.RsvpToEventUseCase;
import app.usecase.feed.ExploreFeedByFlag;
import app.usecase.feed.ExploreNewsFeed;
import app.usecase.feed.ExploreNewsMoreFeed;
import app.usecase.feed.FilteredExploreFeed;
import app.usecase.feed.FilteredMoreFeedUseCase;
import app.usecase.feed.NewsExploreFeed;
import app.usecase.feed.NewsMoreFeedUseCase;
import app.usecase.feed.RecentExploreFeed;
import app.filter.usecase.CheckFilterScreen;
import app.filter.usecase.GetFilterCount;
import app.usecase.userstatus.UserStatusUseCase;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.presentation.feed3.EventFeedDataSource;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public class NewsFeedPresenter extends EventFeedDataSource {

    /**
     * Each pair below is a first-page use case and its load-more counterpart for one tab; getFeed
     * uses the first of each pair and observeFeed the second.
     */
    private final ExploreNewsFeed featuredFeed;
    private final NewsMoreFeedUseCase moreFeaturedFeed;
    private final ExploreFeedByFlag followingFeed;
    private final ExploreNewsMoreFeed moreFollowingFeed;
    private final RecentExploreFeed recentFeed;
    private final NewsExploreFeed moreRecentFeed;
    private final FilteredExploreFeed filteredFeed;
    private final FilteredMoreFeedUseCase moreFilteredFeed;
    private final CheckFilterScreen newsFiltersChanged;
    private final GetFilterCount activeFiltersCount;

    /**
     * The current tab, read by getFeed and observeFeed on every call; changing it through setTab
     * does not reset page.
     */
    private NewsTab tab;
    /**
     * The last page requested from the filtered feed, where 1 means only the first page is loaded.
     * getFeed resets it, and each filtered load-more raises it before using it.
     */
    private int page;

    public NewsFeedPresenter(ExploreNewsFeed getFeaturedFeed,
                             NewsMoreFeedUseCase getMoreFeaturedFeed,
                             ExploreFeedByFlag getFollowingExploreFeedUseCase,
                             ExploreNewsMoreFeed getMoreFollowingExploreFeedUseCase,
                             RecentExploreFeed getRecentExploreFeedUseCase,
                             NewsExploreFeed getMoreRecentExploreFeedUseCase,
                             FilteredExploreFeed getFilteredExploreFeedUseCase,
                             FilteredMoreFeedUseCase getMoreFilteredExploreFeedUseCase,
                             CheckFilterScreen newsFiltersChangedSinceLastCheckUseCase,
                             GetFilterCount howManyActiveFiltersUseCase,
                             UserStatusUseCase getUserStatusUseCase,
                             RsvpToEventUseCase userRsvpsToEventUseCase) {
        // The RSVP and user-status use cases go to the base class; Java requires this call before
        // the null checks below.
        super(userRsvpsToEventUseCase, getUserStatusUseCase);
        // Each check throws NullPointerException naming the parameter when the argument is null.
        Intrinsics.checkNotNullParameter(getFeaturedFeed, "getFeaturedFeed");
        Intrinsics.checkNotNullParameter(getMoreFeaturedFeed, "getMoreFeaturedFeed");
        Intrinsics.checkNotNullParameter(getFollowingExploreFeedUseCase, "getFollowingExploreFeedUseCase");
        Intrinsics.checkNotNullParameter(getMoreFollowingExploreFeedUseCase, "getMoreFollowingExploreFeedUseCase");
        Intrinsics.checkNotNullParameter(getRecentExploreFeedUseCase, "getRecentExploreFeedUseCase");
        Intrinsics.checkNotNullParameter(getMoreRecentExploreFeedUseCase, "getMoreRecentExploreFeedUseCase");
        Intrinsics.checkNotNullParameter(getFilteredExploreFeedUseCase, "getFilteredExploreFeedUseCase");
        Intrinsics.checkNotNullParameter(getMoreFilteredExploreFeedUseCase, "getMoreFilteredExploreFeedUseCase");
        Intrinsics.checkNotNullParameter(newsFiltersChangedSinceLastCheckUseCase, "newsFiltersChangedSinceLastCheckUseCase");
        Intrinsics.checkNotNullParameter(howManyActiveFiltersUseCase, "howManyActiveFiltersUseCase");
        Intrinsics.checkNotNullParameter(getUserStatusUseCase, "getUserStatusUseCase");
        Intrinsics.checkNotNullParameter(userRsvpsToEventUseCase, "userRsvpsToEventUseCase");

        featuredFeed = getFeaturedFeed;
        moreFeaturedFeed = getMoreFeaturedFeed;

        followingFeed = getFollowingExploreFeedUseCase;
        moreFollowingFeed = getMoreFollowingExploreFeedUseCase;

        recentFeed = getRecentExploreFeedUseCase;
        moreRecentFeed = getMoreRecentExploreFeedUseCase;

        filteredFeed = getFilteredExploreFeedUseCase;
        moreFilteredFeed = getMoreFilteredExploreFeedUseCase;

        newsFiltersChanged = newsFiltersChangedSinceLastCheckUseCase;
        activeFiltersCount = howManyActiveFiltersUseCase;

        // A new presenter starts on the featured tab at page 1.
        tab = NewsTab.FEATURED;
        page = 1;
    }

    /**
     * True picks the withRefresh() variant of the use case. The same rule holds for the following
     * and recent selectors.
     */
    private ExploreNewsFeed selectFeaturedFeed(boolean refresh) {
        return refresh ? featuredFeed.withRefresh() : featuredFeed;
    }

    private ExploreFeedByFlag selectFollowingFeed(boolean refresh) {
        return refresh ? followingFeed.withRefresh() : followingFeed;
    }

    private RecentExploreFeed selectRecentFeed(boolean refresh) {
        return refresh ? recentFeed.withRefresh() : recentFeed;
    }

    @Override
    public Single<Boolean> observeFiltersChanged() {
        // Emits one Boolean that tells whether the news screen's filters changed, as the use case
        // reports it.
        return newsFiltersChanged.withScreen(FilteredScreen.NEWS).execute();
    }

    @Override
    public Flowable<ScoutFeed> getFeed(boolean refresh) {
        // Reset before the feed is chosen, so the next filtered load-more asks for page 2, even
        // after a tab switch or a refresh.
        page = 1;
        final ObservableUseCase<ScoutFeed> feed;
        switch (getTab()) {
            case FEATURED:
                feed = selectFeaturedFeed(refresh);
                break;
            case FOLLOWING:
                feed = selectFollowingFeed(refresh);
                break;
            case RECENT:
                feed = selectRecentFeed(refresh);
                break;
            // The filtered feed has no refresh variant here, so the refresh flag is ignored for this
            // tab.
            case FILTERED_NEWS:
                feed = filteredFeed;
                break;
            default:
                // Only a tab value without a case here reaches this line and throws; each of the
                // four current NewsTab values has a case.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // The featured, following and recent types all act as ObservableUseCase here, so one
        // execute call serves every tab.
        return feed.execute();
    }

    @Override
    public Single<ScoutFeed> observeFeed() {
        final SingleUseCase<ScoutFeed> feed;
        switch (getTab()) {
            case FEATURED:
                feed = moreFeaturedFeed;
                break;
            case FOLLOWING:
                feed = moreFollowingFeed;
                break;
            case RECENT:
                feed = moreRecentFeed;
                break;
            case FILTERED_NEWS:
                // only the filtered feed is paged here
                feed = moreFilteredFeed.withPage(++page);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Load-more results come as a single ScoutFeed rather than as a stream.
        return feed.execute();
    }

    public NewsTab getTab() {
        return tab;
    }

    public Single<Integer> observeActiveFiltersCount() {
        // The count of active filters for the news screen only, emitted once.
        return activeFiltersCount.withFilteredScreen(FilteredScreen.NEWS).execute();
    }

    public void setTab(NewsTab tab) {
        // Takes effect on the next getFeed or observeFeed call.
        this.tab = tab;
    }
}
