/*
 * Base for one-shot explore feed loads. doWork applies the subclass's source function to the
 * stored api, removes finished events from the returned feed and tags it with the session's user
 * id. It mirrors the streaming explore-feed base but yields a single result. Its api and session
 * are private with no accessors, so subclasses that need them keep their own references.
 */
package app.usecase.feed;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutExploreFeed;
import com.zalnolin.scout.domain.model.feed.ScoutFeed;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

public abstract class MoreExploreFeedUseCase extends SingleUseCase<ScoutFeed> {

    private final ScoutApi repository;
    private final UserSession userRepository;

    public MoreExploreFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository) {
        super(useCaseSchedule);
        this.repository = scoutRepository;
        this.userRepository = userRepository;
    }

    /**
     * Invoked once per doWork with the stored api; whatever it returns is filtered and mapped
     * before reaching the caller.
     */
    public abstract Function1<ScoutApi, Single<ScoutExploreFeed>> createMoreFeedSource();

    @Override
    protected Single<ScoutFeed> doWork() {
        // Drops finished events, then marks the feed items owned by the current user.
        return createMoreFeedSource().invoke(repository)
                .map(MoreFinishedEventsFilter.INSTANCE)
                .map(new io.reactivex.functions.Function<ScoutExploreFeed, ScoutFeed>() {
                    @Override
                    public ScoutFeed apply(ScoutExploreFeed feed) {
                        // The user id is read when the single succeeds, not when doWork builds the
                        // chain.
                        return feed.asOwnedByUser(userRepository.getUserId());
                    }
                });
    }

}
