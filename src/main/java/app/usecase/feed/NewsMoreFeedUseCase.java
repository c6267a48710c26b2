/*
 * One-shot NEWS explore feed load that plugs the shared plain-request source into the base, which
 * then removes finished events and marks user ownership. The class is not final, and subclasses
 * replace the source.
 */
package app.usecase.feed;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

public class NewsMoreFeedUseCase extends MoreExploreFeedUseCase {

    public NewsMoreFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository) {
        super(useCaseSchedule, scoutRepository, userRepository);
    }

    @Override
    public Function1<ScoutApi, Single<ScoutExploreFeed>> createMoreFeedSource() {
        // Returns the same instance on each call; it carries no page and no filters.
        return NewsMoreFeedSource.INSTANCE;
    }
}
