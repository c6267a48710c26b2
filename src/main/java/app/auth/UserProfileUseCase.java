/*
 * Fetches the profile settings, keeps the first profile in the response, saves it to the user
 * session as user data, and then defers to the logged-in-user use case for the final UserProfile.
 * The two steps run in sequence inside one Single, so the second use case is executed only after
 * the save.
 */
package app.auth;

import app.data.userprofile.NewUserProfileEntity;
import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;
import app.usecase.user.GetLoggedInUserProfileUseCase;

import com.zalnolin.scout.domain.model.sign_in.UserData;
import com.zalnolin.scout.domain.model.user_profile.UserProfile;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class UserProfileUseCase extends SingleUseCase<UserProfile> {
    private final GetLoggedInUserProfileUseCase currentUserUseCase;
    private final ScoutApi scoutRepository;
    private final UserSession userRepository;

    public UserProfileUseCase(UseCaseSchedule useCaseSchedule, GetLoggedInUserProfileUseCase getCurrentlyLoggedInUserUseCase, ScoutApi scoutRepository, UserSession userRepository) {
        this(useCaseSchedule, getCurrentlyLoggedInUserUseCase, scoutRepository, userRepository, "");
    }

    private UserProfileUseCase(UseCaseSchedule useCaseSchedule, GetLoggedInUserProfileUseCase currentUserUseCase, ScoutApi scoutRepository, UserSession userRepository, String token) {
        super(useCaseSchedule);
        this.currentUserUseCase = currentUserUseCase;
        this.scoutRepository = scoutRepository;
        this.userRepository = userRepository;
    }

    @Override
    protected Single<UserProfile> doWork() {
        // FirstItemMapper yields null for an absent or empty list, and RxJava's map rejects null,
        // so such a response ends the Single with a NullPointerException before the save is
        // reached.
        Single<NewUserProfileEntity> firstProfile = scoutRepository.getProfileSettings().map(FirstItemMapper.instance);
        Function<NewUserProfileEntity, SingleSource<? extends UserProfile>> toCurrentUser = new Function<NewUserProfileEntity, SingleSource<? extends UserProfile>>() {
            @Override
            public final SingleSource<? extends UserProfile> apply(NewUserProfileEntity userProfile) {
                UserData data = new UserData(userProfile);
                userRepository.saveUserData(data);
                // lastOrError keeps only the final emission of that use case and errors if it
                // completes without emitting.
                return currentUserUseCase.execute().lastOrError();
            }
        };
        Single<UserProfile> profile = firstProfile.flatMap(toCurrentUser);
        return profile;
    }

    /**
     * Builds a fresh instance that shares this one's schedule and dependencies.
     */
    public UserProfileUseCase withToken(String token) {
        return new UserProfileUseCase(getSchedule(), currentUserUseCase, scoutRepository, userRepository, token);
    }
}
