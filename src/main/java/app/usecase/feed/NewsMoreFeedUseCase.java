package app.usecase.feed;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;

import e.b.m;

import g.y.c.l_2;

/**
 * Loads the news feed through getExploreFeed. ExploreNewsMoreFeed overrides the source to use
 * getExploreLatest instead.
 */
public class NewsMoreFeedUseCase extends MoreExploreFeedUseCase {

    public NewsMoreFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository) {
        super(useCaseSchedule, scoutRepository, userRepository);
    }

    @Override
    public l_2<ScoutApi, m<ScoutExploreFeed>> createMoreFeedSource() {
        return NewsMoreFeedSource.INSTANCE;
    }
}
