package app.usecase.feed;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * First-page feed for the NEWS screen. refresh is fixed per instance and can only be
 * changed by building a new one through withRefresh.
 */
public class RecentExploreFeed extends ExploreFeedUseCase {
    private final boolean refresh;

    public RecentExploreFeed(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository) {
        // This default variant requests the feed without a forced refresh.
        this(useCaseSchedule, scoutRepository, userRepository, false);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    }

    public RecentExploreFeed(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository, boolean refresh) {
        super(useCaseSchedule, scoutRepository, userRepository);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");

        this.refresh = refresh;
    }

    public static final boolean getRefresh(RecentExploreFeed feed) {
        return feed.refresh;
    }

    @Override
    public Function1<ScoutApi, Flowable<ScoutExploreFeed>> createFeedSource() {
        // This is an inner class, so each invoke reads refresh from the use case that
        // created it.
        final class FeedFunction extends Lambda<Flowable<ScoutExploreFeed>> implements kotlin.jvm.functions.Function1<ScoutApi, Flowable<ScoutExploreFeed>> {
            FeedFunction() {
                super(1);
            }

            @Override
            public final Flowable<ScoutExploreFeed> invoke(ScoutApi scoutApi) {
                Intrinsics.checkNotNullParameter(scoutApi, "$receiver");
                // refresh only shapes the request. The response is mapped through
                // RecentExpiredFilter in both variants.
                Flowable feed = scoutApi.observeExploreEvents(
                        new ScoutFeedRequest(FilteredScreen.NEWS),
                        RecentExploreFeed.this.refresh)
                        .map(RecentExpiredFilter.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(feed, "getRecentExploreFeed(Sco\u2026), exploreFeed.hasMore) }");
                return feed;
            }
        }

        return new FeedFunction();
    }

    /**
     * Returns a new use case with the same schedule and repositories and with refresh set
     * to true. This instance is left unchanged.
     */
    public RecentExploreFeed withRefresh() {
        return new RecentExploreFeed(getSchedule(), getRepository(), getUserRepository(), true);
    }

}
