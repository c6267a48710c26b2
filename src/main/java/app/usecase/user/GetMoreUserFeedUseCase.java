/*
 * Fetches one page of a user's feed from scoutRepository.getFeedPage and maps it into an owned
 * user feed. A template from the three-argument constructor holds neither the user id nor the
 * page, and the with methods fill them in copies. doWork rejects a missing value before any
 * request is made, then maps the page it receives into a ScoutUserFeed.
 */
package app.usecase.user;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.feed.ScoutFeed;
import com.zalnolin.scout.domain.model.feed.ScoutUserFeed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads one page of a user's feed and marks it as owned by the logged-in user id. withUserId and
 * withPage can be called in either order, since each copy keeps the other value.
 */
public class GetMoreUserFeedUseCase extends SingleUseCase<ScoutFeed> {

    private final ScoutApi scoutRepository;
    private final UserSession userRepository;
    private final String userId;
    private final Integer page;

    public GetMoreUserFeedUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, UserSession userRepository) {
        this(useCaseSchedule, scoutRepository, userRepository, null, null);
    }

    /**
     * This constructor is public, so a caller can also pass the id and page directly; either may
     * still be null here.
     */
    public GetMoreUserFeedUseCase(UseCaseSchedule schedule, ScoutApi scoutRepository, UserSession userRepository, String userId, Integer page) {
        super(schedule);
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.scoutRepository = scoutRepository;
        this.userRepository = userRepository;
        this.userId = userId;
        this.page = page;
    }

    /**
     * Rebuilds the feed from its items and has-more flag. getUserId is read at mapping time, not
     * when the use case is built.
     */
    private ScoutUserFeed toOwnedUserFeed(ScoutFeed scoutFeed) {
        return new ScoutUserFeed(scoutFeed.getListOfFeedItems(), scoutFeed.getHasMore()).asOwnedByUser(userRepository.getUserId());
    }

    public GetMoreUserFeedUseCase withUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new GetMoreUserFeedUseCase(getSchedule(), scoutRepository, userRepository, userId, page);
    }

    /**
     * Keeps the current userId, e.g. template.withUserId("7").withPage(2) ends with user "7" and
     * page 2.
     */
    public GetMoreUserFeedUseCase withPage(int page) {
        return new GetMoreUserFeedUseCase(getSchedule(), scoutRepository, userRepository, userId, page);
    }

    @Override
    protected io.reactivex.Single<ScoutFeed> doWork() {
        // The user id is checked first, so a template missing both values fails with the user id
        // message.
        if (userId == null) {
            String message = "User id has to be provided";
            throw new IllegalArgumentException(message.toString());
        }
        if (page == null) {
            String message2 = "Page has to be provided";
            throw new IllegalArgumentException(message2.toString());
        }
        // Unboxed once here; the page goes to getFeedPage as given, with no range check.
        int pageIndex = page.intValue();
        // A ScoutUserFeed is returned where a ScoutFeed is expected, so subscribers see it through
        // the ScoutFeed type.
        io.reactivex.Single<ScoutFeed> single = scoutRepository.getFeedPage(userId, pageIndex).map(new io.reactivex.functions.Function<ScoutFeed, ScoutFeed>() {
            @Override
            public final ScoutFeed apply(ScoutFeed scoutFeed) {
                Intrinsics.checkNotNullParameter(scoutFeed, "scoutFeed");
                return toOwnedUserFeed(scoutFeed);
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "scoutRepository.getMoreU\u2026edToUserFeed(scoutFeed) }");
        return single;
    }

}
