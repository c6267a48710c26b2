package app.usecase.feed;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;

import e.b.Single;

import g.y.c.Function1;

/**
 * Further-pages feed for the NEWS screen. The page source is the shared NewsFeedQuery, which holds
 * no state.
 */
public class NewsExploreFeed extends MoreExploreFeedUseCase {
    public NewsExploreFeed(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository) {
        super(useCaseSchedule, scoutRepository, userRepository);

        g.y.d.Intrinsics.e(useCaseSchedule, "useCaseSchedule");
        g.y.d.Intrinsics.e(scoutRepository, "scoutRepository");
        g.y.d.Intrinsics.e(userRepository, "userRepository");

    }

    @Override
    public Function1<ScoutApi, Single<ScoutExploreFeed>> createMoreFeedSource() {
        // Every call returns the same object. NewsFeedQuery has no fields, so nothing carries over
        // between calls.
        return NewsFeedQuery.INSTANCE;
    }
}
