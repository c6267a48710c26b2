package app.usecase.feed;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;

import e.b.m;

import g.y.c.l_2;

/**
 * Inherits from NewsMoreFeedUseCase but replaces its source, so it fetches through
 * getExploreLatest, not getExploreFeed.
 */
public class ExploreNewsMoreFeed extends NewsMoreFeedUseCase {

    public ExploreNewsMoreFeed(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository) {
        super(useCaseSchedule, scoutRepository, userRepository);
    }

    @Override
    public l_2<ScoutApi, m<ScoutExploreFeed>> createMoreFeedSource() {
        return NewsMoreFeedRequestSource.INSTANCE;
    }
}
