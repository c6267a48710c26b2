/*
 * Loads a user's feed with scoutRepository.getScoutFeedByTag, passing the stored user id, and
 * emits it as a Flowable of owned user feeds. The three-argument constructor builds a template
 * with no id. withUserId returns a copy that holds one, and doWork refuses to build the stream
 * without it.
 */
package app.usecase.user;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.ObservableUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.feed.ScoutUserFeed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same mapping as GetMoreUserFeedUseCase but without a page. Every feed for userId is marked as
 * owned by the logged-in user id.
 */
public class GetUserFeedUseCase extends ObservableUseCase<ScoutFeed> {

    private final ScoutApi scoutRepository;
    private final UserSession userRepository;
    private final String userId;

    public GetUserFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository) {
        this(useCaseSchedule, scoutRepository, userRepository, null);
    }

    /**
     * This constructor is public, so the id can also be given directly; a null id is accepted here
     * and only rejected in doWork.
     */
    public GetUserFeedUseCase(UseCaseSchedule schedule, ScoutApi scoutRepository, UserSession userRepository, String userId) {
        super(schedule, false, 2, null);
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.scoutRepository = scoutRepository;
        this.userRepository = userRepository;
        this.userId = userId;
    }

    /**
     * getUserId is read each time a feed is mapped, so a session change between emissions shows
     * up in later results.
     */
    private ScoutUserFeed toOwnedUserFeed(ScoutFeed scoutFeed) {
        return new ScoutUserFeed(scoutFeed.getListOfFeedItems(), scoutFeed.getHasMore()).asOwnedByUser(userRepository.getUserId());
    }

    /**
     * Only the user id changes; the schedule and both repositories are shared with the template.
     */
    public GetUserFeedUseCase withUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new GetUserFeedUseCase(getSchedule(), scoutRepository, userRepository, userId);
    }

    @Override
    protected io.reactivex.Flowable<ScoutFeed> doWork() {
        // Thrown at doWork time, so a template fails before getScoutFeedByTag is called.
        if (userId == null) {
            String message = "User id has to be provided";
            throw new IllegalArgumentException(message.toString());
        }
        // toFlowable turns the repository result into the Flowable that doWork returns. The map
        // then rebuilds each emitted feed as a ScoutUserFeed.
        io.reactivex.Flowable flowable = scoutRepository.getScoutFeedByTag(userId).toFlowable().map(new io.reactivex.functions.Function<ScoutFeed, ScoutFeed>() {
            @Override
            public final ScoutFeed apply(ScoutFeed scoutFeed) {
                Intrinsics.checkNotNullParameter(scoutFeed, "scoutFeed");
                return toOwnedUserFeed(scoutFeed);
            }
        });
        Intrinsics.checkNotNullExpressionValue(flowable, "scoutRepository.getUserP\u2026edToUserFeed(scoutFeed) }");
        return flowable;
    }

}
