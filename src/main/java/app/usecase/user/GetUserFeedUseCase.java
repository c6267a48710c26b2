package app.usecase.user;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.ObservableUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.feed.ScoutUserFeed;

import g.y.d.k_2;

/**
 * Same mapping as GetMoreUserFeedUseCase but without a page. Every feed for userId is marked as
 * owned by the logged-in username.
 */
public class GetUserFeedUseCase extends ObservableUseCase<ScoutFeed> {

    private final ScoutApi scoutRepository;
    private final UserSession userRepository;
    private final String userId;

    public GetUserFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository) {
        this(useCaseSchedule, scoutRepository, userRepository, null);
    }

    public GetUserFeedUseCase(UseCaseSchedule schedule, ScoutApi scoutRepository, UserSession userRepository, String userId) {
        super(schedule, false, 2, null);
        k_2.e(schedule, "schedule");
        k_2.e(scoutRepository, "scoutRepository");
        k_2.e(userRepository, "userRepository");
        this.scoutRepository = scoutRepository;
        this.userRepository = userRepository;
        this.userId = userId;
    }

    /**
     * getUsername is read each time a feed is mapped, so a session change between emissions shows
     * up in later results.
     */
    private ScoutUserFeed toOwnedUserFeed(ScoutFeed scoutFeed) {
        return new ScoutUserFeed(scoutFeed.getListOfFeedItems(), scoutFeed.getHasMore()).asOwnedByUser(userRepository.getUsername());
    }

    public GetUserFeedUseCase withUserId(String userId) {
        k_2.e(userId, "userId");
        return new GetUserFeedUseCase(getSchedule(), scoutRepository, userRepository, userId);
    }

    @Override
    protected e.b.e_2<ScoutFeed> doWork3() {
        // A template built without withUserId fails here, before any request is made.
        if (userId == null) {
            String message = "User id has to be provided";
            throw new IllegalArgumentException(message.toString());
        }
        // The user id goes to getScoutFeedByTag as given, and each resulting feed is passed
        // through toOwnedUserFeed.
        e.b.e_2 flowable = scoutRepository.getScoutFeedByTag(userId).J().v(new e.b.s.e_2<ScoutFeed, ScoutFeed>() {
            @Override
            public final ScoutFeed a(ScoutFeed scoutFeed) {
                k_2.e(scoutFeed, "scoutFeed");
                return toOwnedUserFeed(scoutFeed);
            }
        });
        k_2.d(flowable, "scoutRepository.getUserP\u2026edToUserFeed(scoutFeed) }");
        return flowable;
    }

}
