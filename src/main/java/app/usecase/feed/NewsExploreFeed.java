/*
 * Next-page variant of the news explore feed. The constructor only forwards its arguments to
 * MoreExploreFeedUseCase, and createMoreFeedSource supplies NewsFeedQuery as the source.
 */
package app.usecase.feed;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

public class NewsExploreFeed extends MoreExploreFeedUseCase {
    public NewsExploreFeed(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository) {
        super(useCaseSchedule, scoutRepository, userRepository);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");

    }

    /**
     * Returns the same singleton on every call. The query reads nothing from this use case, so
     * every instance gets the same function.
     */
    @Override
    public Function1<ScoutApi, Single<ScoutExploreFeed>> createMoreFeedSource() {
        return NewsFeedQuery.INSTANCE;
    }
}
