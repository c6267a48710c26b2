package app.usecase.comments;

import app.data.api.UserSession;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import g.y.d.k_2;

import java.util.concurrent.Callable;

/**
 * A use case with a dependency on a [UserSession] that returns the current user's username when subscribing.
 */
public class GetUsernameUseCase extends SingleUseCase<String> {

    /**
     * Only this session is kept; each doWork2 call wraps a new read of it.
     */
    private final UserSession userRepository;

    public GetUsernameUseCase(UseCaseSchedule useCaseSchedule, UserSession userRepository) {
        super(useCaseSchedule);
        k_2.e(useCaseSchedule, "useCaseSchedule");
        k_2.e(userRepository, "userRepository");

        this.userRepository = userRepository;
    }

    @Override
    protected e.b.m<String> doWork2() {
        // getUsername runs only inside the Callable, not while doWork2 builds the result.
        return e.b.m.x(new Callable<String>() {
            @Override
            public String call() {
                return userRepository.getUsername();
            }
        });
    }
}
