/*
 * Returns the current user's id, read from the user session, as a Single; it needs no
 * configuration.
 */
package app.usecase.event;

import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * {@link GetUserIdUseCase} returns id of a current user.
 *
 * @property userRepository user session
 */
public class GetUserIdUseCase extends SingleUseCase<String> {
    private final UserSession userRepository;

    public GetUserIdUseCase(UseCaseSchedule useCaseSchedule, UserSession userRepository) {
        super(useCaseSchedule);

        this.userRepository = userRepository;
    }

    @Override
    protected Single<String> doWork() {
        // fromCallable defers the read to subscription, so a later subscription sees the session's
        // id at that time rather than when the Single was built.
        return Single.fromCallable(new Callable<String>() {
            @Override
            public final String call() {
                return userRepository.getUserId();
            }
        });
    }
}
