package app.usecase.feed;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;

// Rebuilds the feed without its finished events, keeping the "has more" flag.
final class FinishedEventsFilter<T, R> implements io.reactivex.functions.Function<ScoutExploreFeed, ScoutExploreFeed> {

    /**
     * Holds no state, so a single shared instance serves every feed use case.
     */
    public static final FinishedEventsFilter INSTANCE = new FinishedEventsFilter();

    @Override
    public final ScoutExploreFeed apply(ScoutExploreFeed exploreFeed) {
        return new ScoutExploreFeed(exploreFeed.filterFinishedEvents(), exploreFeed.getHasMore());
    }

}
