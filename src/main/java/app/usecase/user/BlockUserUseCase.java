/*
 * Sends one user id to repository.removeItem and returns its Completable. The two-argument
 * constructor gives a template without an id. Each withUserId overload returns a new copy with the
 * id set, and doWork requires it.
 */
package app.usecase.user;

import app.data.api.ScoutApi;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import kotlin.jvm.internal.Intrinsics;

public class BlockUserUseCase extends UseCase {

    private final ScoutApi repository;
    private final String userId;

    public BlockUserUseCase(UseCaseSchedule useCaseSchedule, ScoutApi repository) {
        this(useCaseSchedule, repository, null);
    }

    public BlockUserUseCase(UseCaseSchedule useCaseSchedule, ScoutApi repository, String userId) {
        super(useCaseSchedule);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(repository, "scoutRepository");
        this.repository = repository;
        this.userId = userId;
    }

    public BlockUserUseCase withUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new BlockUserUseCase(getSchedule(), repository, userId);
    }

    /**
     * The numeric overload stores the decimal text, so withUserId(42) and withUserId("42") build
     * the same request.
     */
    public BlockUserUseCase withUserId(long userId) {
        return new BlockUserUseCase(getSchedule(), repository, String.valueOf(userId));
    }

    @Override
    protected io.reactivex.Completable doWork() {
        // Thrown when doWork is called on a template, before any request is made.
        if (userId == null) {
            throw new IllegalArgumentException("User id has to be provided");
        }
        return repository.removeItem(userId);
    }

}
