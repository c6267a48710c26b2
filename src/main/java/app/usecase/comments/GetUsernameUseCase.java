package app.usecase.comments;

import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

/**
 * A use case with a dependency on a [UserSession] that returns the current user's username when subscribing.
 */
public class GetUsernameUseCase extends SingleUseCase<String> {

    /**
     * Only this session is kept; each doWork call wraps a new read of it.
     */
    private final UserSession userRepository;

    public GetUsernameUseCase(UseCaseSchedule useCaseSchedule, UserSession userRepository) {
        super(useCaseSchedule);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");

        this.userRepository = userRepository;
    }

    @Override
    protected io.reactivex.Single<String> doWork() {
        // getUserId runs only inside the Callable, not while doWork builds the result.
        return io.reactivex.Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                return userRepository.getUserId();
            }
        });
    }
}
