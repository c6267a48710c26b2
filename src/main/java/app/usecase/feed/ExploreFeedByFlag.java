/*
 * Supplies the base explore-feed use case with a source that observes the NEWS explore feed
 * through observeExploreFeed and passes a refresh flag. Instances are immutable. The public
 * constructor fixes the flag to false, and withRefresh returns a copy with it set to true that
 * shares the same schedule, api and session.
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

public class ExploreFeedByFlag extends ExploreFeedUseCase {

    /**
     * Set once at construction and read each time the feed source is invoked; it is false unless
     * the instance came from withRefresh.
     */
    private final boolean refresh;

    public ExploreFeedByFlag(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository) {
        this(useCaseSchedule, scoutRepository, userRepository, false);
    }

    private ExploreFeedByFlag(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository, boolean refresh) {
        super(useCaseSchedule, scoutRepository, userRepository);
        this.refresh = refresh;
    }

    @Override
    public Function1<ScoutApi, Flowable<ScoutExploreFeed>> createFeedSource() {
        return new Function1<ScoutApi, Flowable<ScoutExploreFeed>>() {
            @Override
            public Flowable<ScoutExploreFeed> invoke(ScoutApi api) {
                // The request always names the NEWS screen, and the flag is read from this
                // instance when invoke runs.
                return api.observeExploreFeed(new ScoutFeedRequest(FilteredScreen.NEWS), refresh);
            }
        };
    }

    public ExploreFeedByFlag withRefresh() {
        return new ExploreFeedByFlag(getSchedule(), getRepository(), getUserRepository(), true);
    }

}
