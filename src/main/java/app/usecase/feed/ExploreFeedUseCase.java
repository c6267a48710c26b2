/*
 * Base for use cases that turn an explore feed stream supplied by a subclass into a feed tied to
 * the current user. doWork asks the subclass for a source function and applies it to the stored
 * api. It then strips finished events and tags the items with the session's user id. Subclasses
 * reach the api and session through the final getters, so derived copies such as refresh variants
 * reuse the same collaborators.
 */
package app.usecase.feed;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.ObservableUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeed;

import io.reactivex.Flowable;

import kotlin.jvm.functions.Function1;

public abstract class ExploreFeedUseCase extends ObservableUseCase<ScoutFeed> {

    private final ScoutApi repository;
    private final UserSession userRepository;

    public ExploreFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository) {
        super(useCaseSchedule);
        this.repository = scoutRepository;
        this.userRepository = userRepository;
    }

    protected final ScoutApi getRepository() {
        return repository;
    }

    protected final UserSession getUserRepository() {
        return userRepository;
    }

    /**
     * Called on every doWork; implementations receive the stored api as the argument and must
     * return the stream that is then filtered and mapped.
     */
    public abstract Function1<ScoutApi, Flowable<ScoutExploreFeed>> createFeedSource();

    @Override
    protected Flowable<ScoutFeed> doWork() {
        // Drops finished events, then marks the feed items owned by the current user.
        return createFeedSource().invoke(repository)
                .map(FinishedEventsFilter.INSTANCE)
                .map(new io.reactivex.functions.Function<ScoutExploreFeed, ScoutFeed>() {
                    @Override
                    public ScoutFeed apply(ScoutExploreFeed feed) {
                        // getUserId is called for each emitted feed, so if the session's id
                        // changes, later emissions carry the new one.
                        return feed.asOwnedByUser(userRepository.getUserId());
                    }
                });
    }

}
