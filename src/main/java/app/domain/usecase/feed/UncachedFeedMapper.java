/*
 * Rebuilds a ScoutExploreFeed from its items and has-more flag and returns it typed as ScoutFeed.
 * It is a stateless Function that GetUncachedFeedUseCase applies to each query result.
 */
package app.domain.usecase.feed;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;

import io.reactivex.functions.Function;

import java.util.List;

final class UncachedFeedMapper<T, R> implements Function<ScoutExploreFeed, ScoutFeed> {
    public static final UncachedFeedMapper INSTANCE = new UncachedFeedMapper<>();

    @Override
    public final ScoutFeed apply(ScoutExploreFeed it) {
        List<ScoutFeedItem> moreUncachedFeedItems = it.component1();
        boolean hasMore = it.component2();
        // The item list and flag are passed on unchanged; nothing is filtered, reordered or added.
        return new ScoutExploreFeed(moreUncachedFeedItems, hasMore);
    }


}
