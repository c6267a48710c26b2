/*
 * Holds a user id set through withUserId. In doWork it compares that id with the session's user id
 * at that moment to choose between two sources. The public constructor passes no id, so a template
 * built with it cannot run doWork without first being copied through withUserId.
 */
package app.usecase.user;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.ObservableUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.user_profile.UserProfile;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a profile by user id, taking the logged-in user path when the id matches the session's
 * user id.
 */
public class GetUserProfileUseCase extends ObservableUseCase<UserProfile> {

    private final GetLoggedInUserProfileUseCase getLoggedInUserUseCase;
    private final ScoutApi repository;
    private final UserSession userRepository;
    private final String userId;

    public GetUserProfileUseCase(UseCaseSchedule useCaseSchedule, GetLoggedInUserProfileUseCase getLoggedInUserUseCase, ScoutApi repository, UserSession userRepository) {
        this(useCaseSchedule, getLoggedInUserUseCase, repository, userRepository, null);
    }

    /**
     * Private, so withUserId is the only way to get an instance that holds an id.
     */
    private GetUserProfileUseCase(UseCaseSchedule useCaseSchedule, GetLoggedInUserProfileUseCase getCurrentlyLoggedInUserUseCase, ScoutApi repository, UserSession userRepository, String userId) {
        super(useCaseSchedule, false, 2, null);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(getCurrentlyLoggedInUserUseCase, "getCurrentlyLoggedInUserUseCase");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.getLoggedInUserUseCase = getCurrentlyLoggedInUserUseCase;
        this.repository = repository;
        this.userRepository = userRepository;
        this.userId = userId;
    }

    public GetUserProfileUseCase withUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new GetUserProfileUseCase(getSchedule(), getLoggedInUserUseCase, repository, userRepository, userId);
    }

    @Override
    protected io.reactivex.Flowable<UserProfile> doWork() {
        String userId = this.userId;
        io.reactivex.Flowable flowable;
        // Thrown as IllegalStateException when doWork runs on a template, before either source is
        // touched.
        if (userId == null) {
            throw new IllegalStateException("userId needs to be provided");
        }
        // This is an exact string match with getUserId. A match goes through
        // GetLoggedInUserProfileUseCase, with its cache and its "-1"/"0" handling. Any other id
        // comes only from repository.getUserProfile.
        if (Intrinsics.areEqual(userId, userRepository.getUserId())) {
            // Example: with a session id of "-1", withUserId("-1") takes this path and emits the
            // empty profile rather than asking the API.
            flowable = getLoggedInUserUseCase.executeSubscribedOn();
        } else {
            // This profile is not passed through CurrentUserMapper or saved to the session.
            // toFlowable emits the single result once and then completes.
            flowable = repository.getUserProfile(userId).toFlowable();
        }
        Intrinsics.checkNotNullExpressionValue(flowable, "if (userId == userReposi\u2026User(userId).toFlowable()");
        return flowable;
    }

}
