/*
 * Stateless RxJava map function, shared through an eagerly created INSTANCE, that turns an explore
 * feed into a new one holding only the items filterOutExpiredContent returns.
 */
package app.usecase.feed;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class NewsExpiredFilter<T, R> implements Function<ScoutExploreFeed, ScoutExploreFeed> {
    public static final NewsExpiredFilter INSTANCE;

    static {
        INSTANCE = new NewsExpiredFilter();
    }

    // Rebuilds the feed without expired content, keeping the hasMore flag.
    @Override
    public final ScoutExploreFeed apply(ScoutExploreFeed exploreFeed) {
        // A null feed throws here, before anything is rebuilt.
        Intrinsics.checkNotNullParameter(exploreFeed, "exploreFeed");
        return new ScoutExploreFeed(exploreFeed.filterOutExpiredContent(), exploreFeed.getHasMore());
    }
}
