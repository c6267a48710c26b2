package app.usecase.notifications;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import e.b.m;

/**
 * Single-result use case with no parameters of its own.
 */
public class UnreadNotificationsUseCase extends SingleUseCase<Boolean> {

    private final ScoutApi repository;

    public UnreadNotificationsUseCase(UseCaseSchedule useCaseSchedule, ScoutApi repository) {
        super(useCaseSchedule);

        this.repository = repository;
    }

    @Override
    protected m<Boolean> doWork2() {
        // The repository result is returned as is, with no mapping here.
        return repository.isLoggedIn();
    }
}
