/*
 * Explore-feed use case whose source observes NEWS explore items through observeExploreItems with
 * a refresh flag. The flag is fixed per instance. The public constructor sets it to false, and
 * withRefresh builds a copy set to true over the same schedule, api and session. Subclasses read
 * the flag through isRefresh.
 */
package app.usecase.feed;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeedRequest;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;

public class ExploreNewsFeed extends ExploreFeedUseCase {

    private final boolean refresh;

    public ExploreNewsFeed(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository) {
        this(useCaseSchedule, scoutRepository, userRepository, false);
    }

    private ExploreNewsFeed(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository, boolean refresh) {
        super(useCaseSchedule, scoutRepository, userRepository);
        this.refresh = refresh;
    }

    @Override
    public Function1<ScoutApi, Flowable<ScoutExploreFeed>> createFeedSource() {
        return new Function1<ScoutApi, Flowable<ScoutExploreFeed>>() {
            @Override
            public Flowable<ScoutExploreFeed> invoke(ScoutApi api) {
                // The flag is read through isRefresh at invoke time, and the request always names
                // the NEWS screen.
                return api.observeExploreItems(new ScoutFeedRequest(FilteredScreen.NEWS), isRefresh());
            }
        };
    }

    public ExploreNewsFeed withRefresh() {
        return new ExploreNewsFeed(getSchedule(), getRepository(), getUserRepository(), true);
    }

    /**
     * Final, so subclasses can read the flag that the feed source sends but cannot redefine it.
     */
    protected final boolean isRefresh() {
        return refresh;
    }
}
