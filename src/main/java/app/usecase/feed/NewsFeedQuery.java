/*
 * Singleton one-argument function applied to a ScoutApi. It requests explore projects for the NEWS
 * screen and maps the resulting feed through NewsExpiredFilter, so expired items are dropped
 * before subscribers see them.
 */
package app.usecase.feed;

import app.data.api.ScoutApi;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NewsFeedQuery extends Lambda<Single<ScoutExploreFeed>> implements kotlin.jvm.functions.Function1<ScoutApi, Single<ScoutExploreFeed>> {
    public static final NewsFeedQuery INSTANCE;

    static {
        INSTANCE = new NewsFeedQuery();
    }

    NewsFeedQuery() {
        // The Lambda base class takes the function's arity, here one parameter.
        super(1);
    }

    @Override
    public final Single<ScoutExploreFeed> invoke(ScoutApi scoutApi) {
        Intrinsics.checkNotNullParameter(scoutApi, "$receiver");
        // A new NEWS request object is built on each invoke.
        Single feed = scoutApi.getExploreProjects(new ScoutFeedRequest(FilteredScreen.NEWS)).map(NewsExpiredFilter.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(feed, "getMoreRecentExploreFeed\u2026), exploreFeed.hasMore) }");
        return feed;
    }
}
