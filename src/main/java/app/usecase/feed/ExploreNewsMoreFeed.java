/*
 * Variant of the news load-more use case that swaps in the shared source requesting the latest
 * NEWS explore feed, while keeping the parent's finished-event filtering and ownership mapping.
 */
package app.usecase.feed;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

public class ExploreNewsMoreFeed extends NewsMoreFeedUseCase {

    public ExploreNewsMoreFeed(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository) {
        super(useCaseSchedule, scoutRepository, userRepository);
    }

    @Override
    public Function1<ScoutApi, Single<ScoutExploreFeed>> createMoreFeedSource() {
        // The shared instance is stateless, so returning it on each call allocates nothing.
        return NewsMoreFeedRequestSource.INSTANCE;
    }
}
