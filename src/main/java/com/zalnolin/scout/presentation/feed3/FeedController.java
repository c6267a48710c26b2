package com.zalnolin.scout.presentation.feed3;

/**
 * Feed loading operations, implemented by FeedPresenter over a FeedDataSource.
 */
public interface FeedController {
    /**
     * Loads the feed and replaces the shown items
     * @param force passed on to the data source
     */
    void loadFeed(boolean force);

    /**
     * Fetches a feed page and appends its items
     */
    void fetchFeed();

    /**
     * Shows the loading state and reloads the feed
     */
    void refresh();
}
