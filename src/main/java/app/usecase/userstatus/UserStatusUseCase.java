package app.usecase.userstatus;

import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.sign_in.UserStatus;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

/**
 * A use case with a dependency on a [UserSession] that returns the current user's status ([UserStatus]) when subscribing.
 */
public class UserStatusUseCase extends SingleUseCase<UserStatus> {

    /**
     * Only this session is kept; each doWork call wraps a new read of it.
     */
    private final UserSession userRepository;

    public UserStatusUseCase(UseCaseSchedule useCaseSchedule, UserSession userRepository) {
        super(useCaseSchedule);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");

        this.userRepository = userRepository;
    }

    @Override
    protected io.reactivex.Single<UserStatus> doWork() {
        // getUserStatus runs only inside the Callable, not while doWork builds the result.
        return io.reactivex.Single.fromCallable(new Callable<UserStatus>() {
            @Override
            public UserStatus call() {
                return userRepository.getUserStatus();
            }
        });
    }
}
