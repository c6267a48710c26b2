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
 * First-page feed for the NEWS screen. includeExpired is fixed per instance and can only be
 * changed by building a new one through withExpiredContent.
 */
public class RecentExploreFeed extends ExploreFeedUseCase {
    private final boolean includeExpired;

    public RecentExploreFeed(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository) {
        // This default variant requests the feed without expired content.
        this(useCaseSchedule, scoutRepository, userRepository, false);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    }

    public RecentExploreFeed(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository, boolean includeExpired) {
        super(useCaseSchedule, scoutRepository, userRepository);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");

        this.includeExpired = includeExpired;
    }

    public static final boolean getIncludeExpired(RecentExploreFeed feed) {
        return feed.includeExpired;
    }

    @Override
    public Function1<ScoutApi, Flowable<ScoutExploreFeed>> createFeedSource() {
        // This is an inner class, so each invoke reads includeExpired from the use case that
        // created it.
        final class FeedFunction extends Lambda<Flowable<ScoutExploreFeed>> implements kotlin.jvm.functions.Function1<ScoutApi, Flowable<ScoutExploreFeed>> {
            FeedFunction() {
                super(1);
            }

            @Override
            public final Flowable<ScoutExploreFeed> invoke(ScoutApi scoutApi) {
                Intrinsics.checkNotNullParameter(scoutApi, "$receiver");
                // includeExpired only shapes the request. The response is mapped through
                // RecentExpiredFilter in both variants.
                Flowable feed = scoutApi.observeExploreEvents(
                        new ScoutFeedRequest(FilteredScreen.NEWS),
                        RecentExploreFeed.this.includeExpired)
                        .map(RecentExpiredFilter.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(feed, "getRecentExploreFeed(Sco\u2026), exploreFeed.hasMore) }");
                return feed;
            }
        }

        return new FeedFunction();
    }

    /**
     * Returns a new use case with the same schedule and repositories and with includeExpired set
     * to true. This instance is left unchanged.
     */
    public RecentExploreFeed withExpiredContent() {
        return new RecentExploreFeed(getSchedule(), getRepository(), getUserRepository(), true);
    }

}
