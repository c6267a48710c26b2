/*
 * Passes one user id to scoutRepository.requestPasswordReset and returns its Completable. The
 * two-argument constructor gives a template with no id. The withUserId overloads return copies
 * that hold one and share the schedule and API with the template.
 */
package app.usecase.user;

import app.data.api.ScoutApi;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import kotlin.jvm.internal.Intrinsics;

public class FollowUserUseCase extends UseCase {

    private final ScoutApi scoutRepository;
    private final String userId;

    public FollowUserUseCase(UseCaseSchedule useCaseSchedule, ScoutApi repository) {
        this(useCaseSchedule, repository, null);
    }

    public FollowUserUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, String userId) {
        super(useCaseSchedule);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");
        this.scoutRepository = scoutRepository;
        this.userId = userId;
    }

    public FollowUserUseCase withUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new FollowUserUseCase(getSchedule(), scoutRepository, userId);
    }

    /**
     * A long is stored as its decimal text, e.g. 42 becomes "42".
     */
    public FollowUserUseCase withUserId(long userId) {
        return new FollowUserUseCase(getSchedule(), scoutRepository, String.valueOf(userId));
    }

    @Override
    protected io.reactivex.Completable doWork() {
        // A template reaches doWork with a null id and fails here, before the API is called.
        if (userId == null) {
            throw new IllegalArgumentException("User id has to be provided");
        }
        return scoutRepository.requestPasswordReset(userId);
    }

}
