package app.usecase.feed;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;

// Rebuilds the feed without its finished events, keeping the "has more" flag.
final class MoreFinishedEventsFilter<T, R> implements io.reactivex.functions.Function<ScoutExploreFeed, ScoutExploreFeed> {

    /**
     * Holds no state, so one shared instance is reused by every more-feed use case.
     */
    public static final MoreFinishedEventsFilter INSTANCE = new MoreFinishedEventsFilter();

    @Override
    public final ScoutExploreFeed apply(ScoutExploreFeed exploreFeed) {
        return new ScoutExploreFeed(exploreFeed.filterFinishedEvents(), exploreFeed.getHasMore());
    }

}
