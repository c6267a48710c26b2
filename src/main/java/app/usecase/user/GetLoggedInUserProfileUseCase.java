package app.usecase.user;

import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.ObservableUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.user_profile.UserProfile;

import g.y.d.k_2;

import java.util.concurrent.Callable;

/**
 * Provides the logged-in user's profile, built from the cached profile plus a server fetch that
 * stores what it gets.
 */
public class GetLoggedInUserProfileUseCase extends ObservableUseCase<UserProfile> {

    private final UserSession userRepository;
    private final ScoutApi scoutRepository;

    public GetLoggedInUserProfileUseCase(UseCaseSchedule useCaseSchedule, UserSession userRepository, ScoutApi scoutRepository) {
        super(useCaseSchedule, false, 2, null);
        k_2.e(useCaseSchedule, "useCaseSchedule");
        k_2.e(userRepository, "userRepository");
        k_2.e(scoutRepository, "scoutRepository");
        this.userRepository = userRepository;
        this.scoutRepository = scoutRepository;
    }

    private e.b.m<UserProfile> fetchUserProfile(String userId) {
        // CurrentUserMapper turns each fetched profile into its current-user form. The consumer
        // then hands the profile to saveUserProfile.
        e.b.m<UserProfile> single = scoutRepository.getUserProfile(userId).z(CurrentUserMapper.INSTANCE).p(new e.b.s.d_2<UserProfile>() {
            @Override
            public final void e(UserProfile profile) {
                userRepository.saveUserProfile(profile);
            }
        });
        k_2.d(single, "scoutRepository.getUser(\u2026reLoggedUserProfile(it) }");
        return single;
    }

    /**
     * The cache is read inside call(), so getCachedProfile runs when that callable is invoked, not
     * when this method returns.
     */
    private e.b.m<UserProfile> loadLoggedUserProfile() {
        e.b.m single = e.b.m.x(new Callable<UserProfile>() {
            @Override
            public final UserProfile call() {
                return userRepository.getCachedProfile();
            }
        });
        k_2.d(single, "Single.fromCallable { us\u2026.getLoggedUserProfile() }");
        return single;
    }

    @Override
    protected e.b.e_2<UserProfile> doWork3() {
        // For those two ids the result is UserProfile.empty(), and neither the cache nor
        // getUserProfile is touched.
        String userId = userRepository.getUsername();
        e.b.e_2 flowable;
        String message;
        // "-1" and "0" mark a missing logged-in user
        if (k_2.a(userId, "-1") || k_2.a(userId, "0")) {
            flowable = e.b.e_2.t(UserProfile.Companion.empty());
            message = "Flowable.just(UserProfile.empty())";
        } else {
            flowable = loadLoggedUserProfile().f(fetchUserProfile(userId));
            message = "getFromCacheMethod().con\u2026ownloadThenCache(userId))";
        }
        k_2.d(flowable, message);
        return flowable;
    }

}
