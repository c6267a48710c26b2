/*
 * Streams the logged-in user's profile, first from the local session cache and then from the API.
 * doWork picks the path from the session's user id: for the placeholder ids it emits one empty
 * profile. Otherwise it concatenates the cached read with a fetch that marks the result as the
 * current user and saves it back to the session, so later cache reads return the fetched profile.
 */
package app.usecase.user;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.ObservableUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.user_profile.UserProfile;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public class GetLoggedInUserProfileUseCase extends ObservableUseCase<UserProfile> {

    private final UserSession userRepository;
    private final ScoutApi scoutRepository;

    public GetLoggedInUserProfileUseCase(UseCaseSchedule useCaseSchedule, UserSession userRepository, ScoutApi scoutRepository) {
        super(useCaseSchedule, false, 2, null);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");
        this.userRepository = userRepository;
        this.scoutRepository = scoutRepository;
    }

    /**
     * The save runs in doOnSuccess after the mapping, so the stored profile is the asCurrentUser
     * version, and a failed fetch saves nothing.
     */
    private io.reactivex.Single<UserProfile> fetchUserProfile(String userId) {
        io.reactivex.Single<UserProfile> single = scoutRepository.getUserProfile(userId).map(CurrentUserMapper.INSTANCE).doOnSuccess(new io.reactivex.functions.Consumer<UserProfile>() {
            @Override
            public final void accept(UserProfile profile) {
                userRepository.saveUserProfile(profile);
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "scoutRepository.getUser(\u2026reLoggedUserProfile(it) }");
        return single;
    }

    /**
     * The cache is read at subscription, not when this Single is built.
     */
    private io.reactivex.Single<UserProfile> loadLoggedUserProfile() {
        io.reactivex.Single single = io.reactivex.Single.fromCallable(new Callable<UserProfile>() {
            @Override
            public final UserProfile call() {
                return userRepository.getCachedProfile();
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable { us\u2026.getLoggedUserProfile() }");
        return single;
    }

    @Override
    protected io.reactivex.Flowable<UserProfile> doWork() {
        // The id is read once when doWork runs, so a later login does not change the path already
        // chosen.
        String userId = userRepository.getUserId();
        io.reactivex.Flowable flowable;
        String message;
        // "-1" and "0" mark a missing logged-in user
        if (Intrinsics.areEqual(userId, "-1") || Intrinsics.areEqual(userId, "0")) {
            flowable = io.reactivex.Flowable.just(UserProfile.Companion.empty());
            message = "Flowable.just(UserProfile.empty())";
        } else {
            // concatWith subscribes to the fetch only after the cached profile is emitted, so a
            // failing cache read ends the stream without a network request.
            flowable = loadLoggedUserProfile().concatWith(fetchUserProfile(userId));
            message = "getFromCacheMethod().con\u2026ownloadThenCache(userId))";
        }
        Intrinsics.checkNotNullExpressionValue(flowable, message);
        return flowable;
    }

}
