/*
 * Stateless RxJava map function with one eager INSTANCE. It replaces an explore feed with a new
 * one made from filterOutExpiredContent's result and the original hasMore value.
 */
package app.usecase.feed;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class RecentExpiredFilter<T, R> implements Function<ScoutExploreFeed, ScoutExploreFeed> {
    public static final RecentExpiredFilter INSTANCE;

    static {
        INSTANCE = new RecentExpiredFilter();
    }

    // Rebuilds the feed without expired content, keeping the hasMore flag.
    @Override
    public final ScoutExploreFeed apply(ScoutExploreFeed exploreFeed) {
        // A null feed throws here, before filterOutExpiredContent is called.
        Intrinsics.checkNotNullParameter(exploreFeed, "exploreFeed");
        return new ScoutExploreFeed(exploreFeed.filterOutExpiredContent(), exploreFeed.getHasMore());
    }
}
